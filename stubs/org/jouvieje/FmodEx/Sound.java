/* Stand-in for the FMOD Ex engine's Java binding: prints what it would play. */
package org.jouvieje.FmodEx;

public class Sound {

	String file;
	float rate;

	public void release() {
	}
}
