/*
 * Shows a combo box of the loaded samples' settings above a panel built from the chosen one.
 * Selecting an item swaps that panel; construction and each opening of the list call listSamples,
 * which rebuilds the list only when playback holds a different settings vector.
 */
package src.GUI;

import OBJ2GUI.ParseurAnnotations;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import src.Config.SoundSettings;

public class GUI_Config extends JPanel {

	GUISampler sampler=null;
	JComboBox<SoundSettings> jComboBox_SAMPLES=new JComboBox<SoundSettings>();
	JPanel jPanel_SETTINGS=null;
	Vector<SoundSettings> listed=null;

	public GUI_Config(GUISampler sampler)
	{
		this.sampler=sampler;
		setLayout(new BorderLayout());
		add(jComboBox_SAMPLES, BorderLayout.NORTH);
		jComboBox_SAMPLES.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SoundSettings settings=(SoundSettings) jComboBox_SAMPLES.getSelectedItem();
				if (jPanel_SETTINGS!=null)
					remove(jPanel_SETTINGS);
				jPanel_SETTINGS=null;
				try {
					if (settings!=null)
						add(jPanel_SETTINGS=ParseurAnnotations.CreatePanelFromObject(settings.toString(), settings, false), BorderLayout.CENTER);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				revalidate();
				repaint();
			}
		});
		// The list is rebuilt when it opens after a reload.
		jComboBox_SAMPLES.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				listSamples();
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		listSamples();
	}

	void listSamples() {
		// Compared by identity: PlayBack.init makes a new vector on each load, so a reload is
		// noticed here while an unchanged list is left alone.
		if (listed==sampler.pb.getSoundSettings())
			return;
		listed=sampler.pb.getSoundSettings();
		jComboBox_SAMPLES.setModel(new DefaultComboBoxModel<SoundSettings>(listed));
		// The new model starts on its first element, or null if empty; setting it fires the action
		// listener, which rebuilds or removes the settings panel.
		jComboBox_SAMPLES.setSelectedItem(jComboBox_SAMPLES.getSelectedItem());
	}
}
