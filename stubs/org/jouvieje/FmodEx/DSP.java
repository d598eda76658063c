/* Stand-in for the FMOD Ex engine's Java binding: prints what it would play. */
package org.jouvieje.FmodEx;

import java.util.HashMap;

public class DSP {

	HashMap<Integer, Float> parameters = new HashMap<Integer, Float>();

	public void setParameter(int index, float value) {
		parameters.put(index, value);
		java.lang.System.out.println("FMOD stand-in DSP parameter " + index + " = " + value);
	}
}
