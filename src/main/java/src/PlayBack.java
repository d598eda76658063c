/*
 * init releases the old sounds and loads each file into a paused channel, filling three parallel
 * vectors; play restarts every sample whose note range holds the note. Both lock this object, so a
 * reload and a note never interleave.
 */
package src;

import java.io.File;
import java.util.Vector;

import org.jouvieje.FmodEx.Channel;
import org.jouvieje.FmodEx.Sound;

import src.Config.MidiInputSettings;
import src.Config.SoundSettings;

/**
 * The loaded samples, each with its FMOD sound, channel and settings at the same index.
 */
public class PlayBack {

	org.jouvieje.FmodEx.System system=new org.jouvieje.FmodEx.System();
	Vector<Sound> sounds=new Vector<Sound>();
	Vector<Channel> channels=new Vector<Channel>();
	Vector<SoundSettings> settings=new Vector<SoundSettings>();
	SFXManager sfx=new SFXManager();

	public synchronized void init(String[] files)
	{
		for (Sound sound : sounds)
			sound.release();
		// Fresh vectors rather than cleared ones, so GUI_Config can tell by identity that a reload
		// happened.
		sounds=new Vector<Sound>();
		channels=new Vector<Channel>();
		settings=new Vector<SoundSettings>();
		for (String file : files)
		{
			try {
				Sound sound=new Sound();
				system.createSound(file, sound);
				Channel channel=new Channel();
				system.playSound(sound, true, channel);
				// Each add comes after the calls that may throw, so a failed file adds nothing and
				// the indexes stay aligned; sounds.size() is the index this sample gets.
				settings.add(new SoundSettings(sounds.size(), new File(file).getName(), channel));
				sounds.add(sound);
				channels.add(channel);
			} catch (Exception e) {
				System.err.println("Cannot load "+file+": "+e);
			}
		}
	}

	public synchronized void play(int note,int velocity)
	{
		for (int i=0;i<settings.size();i++)
		{
			SoundSettings s=settings.elementAt(i);
			MidiInputSettings range=s.getMidiset();
			if (note<range.getLowest() || note>range.getHighest())
				continue;
			Channel channel=channels.elementAt(i);
			system.playSound(sounds.elementAt(i), true, channel);
			// Velocity scales the set volume: a volume of 1 at velocity 100 gives 100/127, about
			// 0.787.
			channel.setVolume(s.getVolume()*velocity/127f);
			channel.setPan(s.getPan());
			channel.setFrequency(s.getFrequency()*44100f);
			channel.setPaused(false);
		}
	}

	public Vector<SoundSettings> getSoundSettings() {
		return settings;
	}
	public SFXManager getSFXManager() {
		return sfx;
	}
}
