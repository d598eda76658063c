/*
 * Loads the samples, connects the default MIDI input to playback, starts the CPU meter and shows
 * the window, whose closing ends the program.
 */
package src;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.swing.JFrame;

import src.Config.Configuration;
import src.GUI.GUISampler;

public class Main {

	public static void main(String[] args) throws Exception
	{
		PlayBack pb=new PlayBack();
		pb.init(Configuration.getFiles().toArray(new String[0]));
		try {
			// Without MIDI input the error is printed and the window still opens.
			MidiSystem.getTransmitter().setReceiver(new DumpReceiver(pb));
		} catch (MidiUnavailableException e) {
			e.printStackTrace();
		}
		new CPUUsageThread().start();
		GUISampler gui=new GUISampler(pb);
		gui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		gui.setVisible(true);
	}
}
