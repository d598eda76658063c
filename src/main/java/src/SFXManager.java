package src;

import org.jouvieje.FmodEx.DSP;

public class SFXManager {

	// FMOD's echo takes its delay as parameter 0 and its decay ratio as parameter 1
	DSP echo=new DSP();

	public void setEchoDelay(float delay) {
		echo.setParameter(0, delay);
	}
	public void setEchoDecay(float decay) {
		echo.setParameter(1, decay);
	}
}
