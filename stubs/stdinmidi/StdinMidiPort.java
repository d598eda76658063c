/* Stand-in MIDI port (no MIDI device here): its transmitter sends a NOTE_ON for each line
 * "channel note velocity" (channel 1-16) typed on standard input; its receiver prints what it is sent. */
package stdinmidi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.sound.midi.*;
import javax.sound.midi.spi.MidiDeviceProvider;

public class StdinMidiPort implements MidiDevice, Receiver {

	static final Info INFO = new Info("Stdin MIDI", "stand-in", "stdin keyboard, printing out port", "1") {};

	public static class Provider extends MidiDeviceProvider {
		public Info[] getDeviceInfo() { return new Info[] { INFO }; }
		public MidiDevice getDevice(Info info) { return new StdinMidiPort(); }
	}

	public Info getDeviceInfo() { return INFO; }
	public void open() {}
	public void close() {}
	/**
	 * Always open here, even before open(), whereas a MidiDevice reports closed until it is
	 * opened.
	 */
	public boolean isOpen() { return true; }
	public long getMicrosecondPosition() { return -1; }
	public int getMaxReceivers() { return -1; }
	public int getMaxTransmitters() { return -1; }
	/**
	 * Empty even after getReceiver hands out this port, whereas MidiDevice.getReceivers lists the
	 * open receivers obtained from the device.
	 */
	public List<Receiver> getReceivers() { return Collections.emptyList(); }
	public List<Transmitter> getTransmitters() { return Collections.emptyList(); }
	public Transmitter getTransmitter() { return new Keyboard(); }

	public Receiver getReceiver() { return this; }

	public void send(MidiMessage message, long timeStamp) {
		System.out.println("MIDI out: " + Arrays.toString(message.getMessage()));
	}

	static class Keyboard extends Thread implements Transmitter {

		Receiver receiver;

		Keyboard() {
			setDaemon(true);
		}

		public void setReceiver(Receiver receiver) { this.receiver = receiver; start(); }
		public Receiver getReceiver() { return receiver; }
		public void close() {}

		public void run() {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			try {
				for (String line; (line = in.readLine()) != null;) {
					String[] word = line.trim().split("\\s+");
					try {
						receiver.send(new ShortMessage(ShortMessage.NOTE_ON, Integer.parseInt(word[0]) - 1, Integer.parseInt(word[1]), Integer.parseInt(word[2])), -1);
					} catch (Exception e) {
						System.err.println("Type: channel note velocity");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
