/*
 * Once a second, a daemon thread reads this process's CPU load and shows it as a whole percentage
 * on the progress bar last passed to the static setter, if one is set.
 */
package src;

import java.lang.management.ManagementFactory;

import javax.swing.JProgressBar;

import com.sun.management.OperatingSystemMXBean;

public class CPUUsageThread extends Thread {

	static JProgressBar progress=null;

	public CPUUsageThread()
	{
		setDaemon(true);
	}
	public static void setProgress(JProgressBar bar) {
		progress = bar;
	}

	public void run()
	{
		OperatingSystemMXBean os=(OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		while (true)
		{
			// The load is a fraction from 0 to 1, so 0.237 shows as 24.
			int usage=(int) Math.round(os.getProcessCpuLoad()*100);
			if (progress!=null)
			{
				progress.setValue(usage);
				progress.setString("Cpu Usage is "+usage+"%");
			}
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
