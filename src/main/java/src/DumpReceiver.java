/*
 * Handles incoming MIDI: every message first fires the optional static callback, then a note-on
 * with nonzero velocity on the selected channel makes PlayBack play its note and velocity.
 */
package src;

import java.lang.reflect.Method;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;

public class DumpReceiver implements Receiver {

	public static Method method_to_call_when_midi_in=null;
	public static Object object_to_call_when_midi_in=null;
	// 1-16, as users count MIDI channels
	static int midi_channel=1;
	PlayBack pb=null;

	public DumpReceiver(PlayBack pb)
	{
		this.pb=pb;
	}
	public static int getMidiChannel() {
		return midi_channel;
	}
	public static void setMidiChannel(int channel) {
		midi_channel = channel;
	}

	public void send(MidiMessage message, long timeStamp)
	{
		if (method_to_call_when_midi_in!=null)
		{
			try {
				method_to_call_when_midi_in.invoke(object_to_call_when_midi_in);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (message instanceof ShortMessage)
		{
			ShortMessage m=(ShortMessage) message;
			// getChannel counts from 0, so channel 1 arrives as 0; a note-on with velocity 0 means
			// note-off and plays nothing.
			if (m.getCommand()==ShortMessage.NOTE_ON && m.getChannel()==midi_channel-1 && m.getData2()>0)
				pb.play(m.getData1(), m.getData2());
		}
	}
	public void close() {
	}
}
