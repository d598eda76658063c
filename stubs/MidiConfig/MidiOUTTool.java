/* Replacement for the MidiConfig library. */
package MidiConfig;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;

public class MidiOUTTool {

	static Receiver sender = null;

	public static void init_midisender() throws MidiUnavailableException {
		sender = MidiSystem.getReceiver();
	}
}
