/*
 * Builds the sampler's main window: a File menu, a toolbar, and two tabs for sample settings and
 * general sound effect settings. The toolbar holds a CPU usage bar, a MIDI-in indicator checkbox
 * and a MIDI channel field. Each component is created on the first call to its getter and then
 * cached in its field. initialize() pulls the whole tree in through the menu bar and the content
 * pane. The PlayBack given to the constructor is shared by the reload action and the effects tab.
 * Building the checkbox also registers this frame with DumpReceiver, so incoming MIDI briefly
 * ticks it.
 */
package src.GUI;

import MidiConfig.MidiOUTTool;

import OBJ2GUI.JWPanel;
import OBJ2GUI.MyChangedEvent;
import OBJ2GUI.MyEventListener;
import OBJ2GUI.ParseurAnnotations;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.sound.midi.MidiUnavailableException;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import src.CPUUsageThread;
import src.Config.Configuration;
import src.Config.DSP.GeneralUI;
import src.DumpReceiver;
import src.PlayBack;

public class GUISampler extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenu_File = null;
	private JMenuItem jMenuItem_RELOAD_SAMPLE = null;
	PlayBack pb=null;
	private JWPanel jPanel_CONFIGURATION_EFFETS_SONORES = null;
	private JTabbedPane jTabbedPane = null;
	private JToolBar jJToolBarBar = null;
	private JProgressBar jProgressBar = null;
	private JTextField jTextField_MIDI_CHANNEL = null;
	private JMenuItem jMenuItem_CONFIG_MIDI = null;
	private JCheckBox jCheckBox_MIDI_IN = null;

	/**
	 * pb must be set before initialize(), because building the effects tab calls
	 * pb.getSFXManager().
	 */
	public GUISampler(PlayBack pbv) throws Exception {
		super();
		this.pb=pbv;
		initialize();
	}	
	/**
	 * This method initializes this
	 */
	private void initialize() throws Exception {
		this.setSize(800, 800);
		this.setJMenuBar(getJJMenuBar());
		this.setContentPane(getJContentPane());
		this.setTitle("WaxMidiSampler");
	}
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() throws Exception {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
			jContentPane.add(getJJToolBarBar(), BorderLayout.NORTH);
		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 * @throws Exception 
	 */
	private JPanel getJPanel() throws Exception {
		if (jPanel == null) {
			jPanel=new GUI_Config(this);
		}
		return jPanel;
	}
	/**
	 * This method initializes jJMenuBar	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu_File());
		}
		return jJMenuBar;
	}
	/**
	 * This method initializes jMenu_File	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu_File() {
		if (jMenu_File == null) {
			jMenu_File = new JMenu();
			jMenu_File.setText("File");
			jMenu_File.add(getJMenuItem_RELOAD_SAMPLE());
			jMenu_File.add(getJMenuItem_CONFIG_MIDI());
		}
		return jMenu_File;
	}
	/**
	 * This method initializes jMenuItem_RELOAD_SAMPLE	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem_RELOAD_SAMPLE() {
		if (jMenuItem_RELOAD_SAMPLE == null) {
			jMenuItem_RELOAD_SAMPLE = new JMenuItem();
			jMenuItem_RELOAD_SAMPLE.setText("Reload Samples");
			jMenuItem_RELOAD_SAMPLE.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Copies the configured file list into a String array for pb.init. An empty
					// list gives an empty array.
					Vector<String> v=Configuration.getFiles();
					String[] v2=new String[v.size()];
					for (int i=0;i<v.size();i++)
						v2[i]=v.elementAt(i);
					pb.init(v2);
				}
			});
		}
		return jMenuItem_RELOAD_SAMPLE;
	}
	/**
	 * This method initializes jPanel_CONFIGURATION_EFFETS_SONORES	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CONFIGURATION_EFFETS_SONORES() throws Exception {
		if (jPanel_CONFIGURATION_EFFETS_SONORES == null) {
			// The effects tab is generated from the annotations of a GeneralUI that wraps the
			// playback's sound effect manager. Its change listener only logs to stderr.
			jPanel_CONFIGURATION_EFFETS_SONORES = (JWPanel) ParseurAnnotations.CreatePanelFromObject("Sound Effect config",new GeneralUI(pb.getSFXManager()),false);
			jPanel_CONFIGURATION_EFFETS_SONORES.addMyEventListener(new MyEventListener() {
				public void myEventOccurred(MyChangedEvent e) {
					System.err.println("*** Object has changed make the needed things ...");
				}
			});
		}
		return jPanel_CONFIGURATION_EFFETS_SONORES;
	}
	/**
	 * This method initializes jTabbedPane	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getJTabbedPane() throws Exception {
		if (jTabbedPane == null) {
			// Both tabs share this one icon, which is loaded from a path relative to the working
			// directory.
			final ImageIcon icon = new ImageIcon("Datas/Images/Icons/icon10.gif");
			
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("Samples",icon, getJPanel());
			jTabbedPane.addTab("General Sound Effects",icon, getJPanel_CONFIGURATION_EFFETS_SONORES());
		}
		return jTabbedPane;
	}
	/**
	 * This method initializes jJToolBarBar	
	 * 	
	 * @return javax.swing.JToolBar	
	 */
	private JToolBar getJJToolBarBar() {
		if (jJToolBarBar == null) {
			jJToolBarBar = new JToolBar();
			// The field is assigned before this call, so getJJToolBarBar() returns the same
			// toolbar here instead of recursing. BoxLayout needs a reference to the container it
			// lays out.
			jJToolBarBar.setLayout(new BoxLayout(getJJToolBarBar(), BoxLayout.X_AXIS));
			jJToolBarBar.add(getJProgressBar());
			jJToolBarBar.add(getJCheckBox_MIDI_IN());
			jJToolBarBar.add(getJTextField_MIDI_CHANNEL());
		}
		return jJToolBarBar;
	}
	/**
	 * This method initializes jProgressBar	
	 * 	
	 * @return javax.swing.JProgressBar	
	 */
	private JProgressBar getJProgressBar() {
		if (jProgressBar == null) {
			jProgressBar = new JProgressBar();
			jProgressBar.setStringPainted(true);
			jProgressBar.setString("Cpu Usage is 0%");
			// The bar is handed to CPUUsageThread once, when it is first created.
			CPUUsageThread.setProgress(jProgressBar);
		}
		return jProgressBar;
	}
	/**
	 * This method initializes jTextField_MIDI_CHANNEL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_MIDI_CHANNEL() {
		if (jTextField_MIDI_CHANNEL == null) {
			jTextField_MIDI_CHANNEL = new JTextField();
			// The field starts with DumpReceiver's current channel. The action fires on Enter.
			// Text that is not a number makes parseInt throw NumberFormatException before
			// setMidiChannel runs, so the channel stays as it was.
			jTextField_MIDI_CHANNEL.setText(""+DumpReceiver.getMidiChannel());
			jTextField_MIDI_CHANNEL.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int channel=Integer.parseInt(jTextField_MIDI_CHANNEL.getText());
					DumpReceiver.setMidiChannel(channel);
				}
			});
		}
		return jTextField_MIDI_CHANNEL;
	}
	/**
	 * This method initializes jMenuItem_CONFIG_MIDI	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem_CONFIG_MIDI() {
		if (jMenuItem_CONFIG_MIDI == null) {
			jMenuItem_CONFIG_MIDI = new JMenuItem();
			jMenuItem_CONFIG_MIDI.setText("Config MIDI");
			jMenuItem_CONFIG_MIDI.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					configuration_midi();
				}
			});
		}
		return jMenuItem_CONFIG_MIDI;
	}
	
	
	protected void configuration_midi() {
		try {
			// A MidiUnavailableException is only printed, so the menu item gives no other sign of
			// failure.
			MidiOUTTool.init_midisender();
		} catch (MidiUnavailableException e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * This method initializes jCheckBox_MIDI_IN	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox_MIDI_IN() {
		if (jCheckBox_MIDI_IN == null) {
			jCheckBox_MIDI_IN = new JCheckBox();
			// The checkbox is disabled so the user cannot toggle it. setSelected still changes it,
			// which is how MIDI activity is shown.
			jCheckBox_MIDI_IN.setEnabled(false);
			
			// DumpReceiver calls AllumeLoupiotte by reflection on each MIDI input
			try {
				// getMethod finds only public methods, which is why AllumeLoupiotte must stay
				// public. If the lookup fails, the error is printed and
				// method_to_call_when_midi_in is not assigned, but the object is still registered.
				DumpReceiver.method_to_call_when_midi_in=this.getClass().getMethod("AllumeLoupiotte");
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			DumpReceiver.object_to_call_when_midi_in=this;
		}
		return jCheckBox_MIDI_IN;
	}
	/**
	 * Holds the clearing timer started by the last MIDI event, so the next event can cancel it.
	 */
	Thread loupiotte=null;
	/**
	 * Ticks the indicator and starts a thread that clears it after 100 ms. A still-sleeping
	 * earlier thread is interrupted, and its catch block returns without clearing. A burst of
	 * events therefore keeps the box ticked until 100 ms after the last event.
	 */
	public void AllumeLoupiotte()
	{
		jCheckBox_MIDI_IN.setSelected(true);
		if (loupiotte!=null)
		{
			if (loupiotte.isAlive())
				loupiotte.interrupt();
		}
		
		
		loupiotte=new Thread()
		{
			public void run()
			{
				try {
					sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}
				jCheckBox_MIDI_IN.setSelected(false);
			}
		};
		loupiotte.start();
	}
}
