/* Stand-in for the FMOD Ex engine's Java binding: prints what it would play. */
package org.jouvieje.FmodEx;

import java.nio.FloatBuffer;

public class Channel {

	Sound sound;
	float frequency, volume = 1f, pan;

	public void getFrequency(FloatBuffer buffer) {
		buffer.put(0, frequency);
	}

	public void setFrequency(float frequency) {
		this.frequency = frequency;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public void setPan(float pan) {
		this.pan = pan;
	}

	public void setPaused(boolean paused) {
		if (!paused)
			java.lang.System.out.println("FMOD stand-in plays " + sound.file + " at " + frequency + " Hz, volume " + volume + ", pan " + pan);
	}
}
