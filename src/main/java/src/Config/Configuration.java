/*
 * Gives the paths of the regular files directly in the samples folder, sorted, for Main to load as
 * samples.
 */
package src.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

public class Configuration {

	public static String samples_folder="Datas/Samples";

	public static Vector<String> getFiles()
	{
		Vector<String> files=new Vector<String>();
		File[] list=new File(samples_folder).listFiles();
		// listFiles gives null for a missing folder, which leaves the list empty.
		if (list!=null)
		{
			Arrays.sort(list);
			for (File file : list)
				if (file.isFile())
					files.add(file.getPath());
		}
		return files;
	}
}
