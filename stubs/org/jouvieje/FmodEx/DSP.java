/* Stand-in for the FMOD Ex engine's Java binding: prints what it would play. */
package org.jouvieje.FmodEx;

public class DSP {

	public void setParameter(int index, float value) {
		java.lang.System.out.println("FMOD stand-in DSP parameter " + index + " = " + value);
	}
}
