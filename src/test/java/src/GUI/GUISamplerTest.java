/*
 * Runs the whole program once for all tests with standard input, output and error swapped for
 * buffers, then checks printed lines and widgets found by walking the component tree. The window,
 * buffers and static settings are shared, so tests that change the samples folder or the channel
 * restore them in finally blocks.
 */
package src.GUI;

import static org.junit.Assert.*;

import java.awt.*;
import java.io.*;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.ShortMessage;
import javax.swing.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import src.DumpReceiver;
import src.Main;
import src.Config.Configuration;
import src.Config.SoundSettings;

public class GUISamplerTest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
	static GUISampler gui;
	static String startup;
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		// Two channel-note-velocity lines for the MIDI input; with channel 1 selected only the
		// second should play, as the first test counts.
		System.setIn(new ByteArrayInputStream("2 0 100\n1 0 100\n".getBytes()));
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		Main.main(null);
		gui = (GUISampler) Frame.getFrames()[0];
		// Polls up to 50 times at 100 ms, about five seconds, for the first play line.
		for (int i = 0; i < 50 && !out.toString().contains("plays"); i++)
			Thread.sleep(100);
		startup = out.toString();
	}

	static <T> List<T> find(Component c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				found.addAll(find(child, type));
		return found;
	}

	/**
	 * The channel is 0-based here, so 0 is the receiver's default channel 1; the buffer is reset
	 * so only this note's output is returned.
	 */
	static String play(int channel, int note, int velocity) throws Exception {
		out.reset();
		new DumpReceiver(gui.pb).send(new ShortMessage(ShortMessage.NOTE_ON, channel, note, velocity), -1);
		return out.toString();
	}

	static JComboBox<SoundSettings> samples() {
		JComboBox<SoundSettings> list = find(gui, GUI_Config.class).get(0).jComboBox_SAMPLES;
		list.setPopupVisible(true);
		return list;
	}

	@Test
	public void startShowsTheWindowLoadsTheSamplesAndListensToMidi() {
		assertEquals(3, find(gui, JToolBar.class).get(0).getComponentCount());
		assertEquals(2, find(gui, JTabbedPane.class).get(0).getTabCount());
		assertEquals(2, samples().getItemCount());
		// Splitting gives one more piece than there are matches, so this asserts exactly one play.
		assertEquals(1, startup.split("plays").length - 1);
		assertTrue(startup.contains("Sample1_22050Hz.wav at 22050.0 Hz"));
	}

	@Test
	public void samplesTabEditsTheSettingsTheNextNotePlaysWith() throws Exception {
		samples().setSelectedIndex(1);
		List<JSlider> sliders = find(find(gui, GUI_Config.class).get(0).jPanel_SETTINGS, JSlider.class);
		sliders.get(0).setValue(50);
		sliders.get(2).setValue(200);
		// At velocity 127 the volume is unscaled, so 0.5 is the volume that was set; 88200 Hz is a
		// frequency setting of 2 times 44100.
		assertTrue(play(0, 1, 127).contains("Sample2_44100Hz.wav at 88200.0 Hz, volume 0.5,"));
	}

	@Test
	public void effectsTabSetsTheEcho() {
		out.reset();
		find(find(gui, JTabbedPane.class).get(0).getComponentAt(1), JSlider.class).get(0).setValue(300);
		assertTrue(out.toString().contains("DSP parameter 0 = 300.0"));
	}

	@Test
	public void reloadLeavesOutWhatIsNoSound() throws Exception {
		// Text saved as .wav cannot be read as audio, so reloading should report b.wav on standard
		// error and list nothing.
		Files.write(tmp.newFile("b.wav").toPath(), "no sound".getBytes());
		Configuration.samples_folder = tmp.getRoot().getPath();
		JMenuItem reload = gui.getJMenuBar().getMenu(0).getItem(0);
		try {
			err.reset();
			reload.doClick();
			assertTrue(err.toString().contains("b.wav"));
			assertEquals(0, samples().getItemCount());
		} finally {
			Configuration.samples_folder = "Datas/Samples";
			reload.doClick();
		}
	}

	@Test
	public void configMidiOpensTheMidiOut() {
		JMenuItem config = gui.getJMenuBar().getMenu(0).getItem(1);
		assertEquals("Config MIDI", config.getText());
		err.reset();
		config.doClick();
		assertEquals("", err.toString());
	}

	@Test
	public void noteOnPlaysItsSamplesAndLightsTheMidiIn() throws Exception {
		// Matches PlayBack's volume*velocity/127f for a volume of 1, so the printed float agrees
		// exactly.
		assertTrue(play(0, 0, 100).contains("Sample1_22050Hz.wav at 22050.0 Hz, volume " + 100 / 127f + ", pan 0.0"));
		play(0, 0, 100);
		Thread.sleep(30);
		assertTrue(find(gui, JCheckBox.class).get(0).isSelected());
	}

	@Test
	public void noteOutOfRangeOnAnotherChannelOrSilentPlaysNothing() throws Exception {
		// Note 2 is expected outside every sample's range, channel index 1 is channel 2, and
		// velocity 0 is a note-off.
		assertEquals("", play(0, 2, 100));
		assertEquals("", play(1, 0, 100));
		assertEquals("", play(0, 0, 0));
	}

	@Test
	public void channelFieldChoosesTheChannelAndIgnoresOtherText() throws Exception {
		JTextField field = find(gui, JTextField.class).get(0);
		try {
			field.setText("3");
			field.postActionEvent();
			assertTrue(play(2, 0, 100).contains("plays"));
			field.setText("three");
			// postActionEvent runs the listeners on this thread, so the parse error reaches the
			// test and the channel stays 3.
			assertThrows(NumberFormatException.class, field::postActionEvent);
			assertEquals(3, DumpReceiver.getMidiChannel());
		} finally {
			DumpReceiver.setMidiChannel(1);
		}
	}

	@Test
	public void cpuBarShowsTheProcessLoad() throws Exception {
		JProgressBar bar = find(gui, JProgressBar.class).get(0);
		// Blanked first, then two seconds give the one-second meter time to write at least once.
		bar.setString("");
		Thread.sleep(2000);
		assertTrue(bar.getString().matches("Cpu Usage is \\d+%"));
	}

	@Test
	public void settingsProgramShowsItsPanelAndPrintsEachChange() throws Exception {
		SoundSettings.main(null);
		Frame[] frames = Frame.getFrames();
		List<JSlider> sliders = find(frames[frames.length - 1], JSlider.class);
		assertEquals(5, sliders.size());
		assertTrue(sliders.get(4).getHeight() > 0);
		err.reset();
		sliders.get(0).setValue(10);
		assertTrue(err.toString().contains("*** Object has changed"));
	}
}
