/* Stand-in for the FMOD Ex engine's Java binding: prints what it would play. */
package org.jouvieje.FmodEx;

import java.io.File;

import javax.sound.sampled.AudioSystem;

public class System {

	public void createSound(String file, Sound sound) throws Exception {
		sound.rate = AudioSystem.getAudioFileFormat(new File(file)).getFormat().getSampleRate();
		sound.file = file;
	}

	public void playSound(Sound sound, boolean paused, Channel channel) {
		channel.sound = sound;
		channel.frequency = sound.rate;
		channel.setPaused(paused);
	}
}
