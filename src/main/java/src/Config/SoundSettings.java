/*
 * Holds one sound channel's volume, pan and frequency plus a nested MidiInputSettings object. The
 * annotations let the OBJ2GUI ParseurAnnotations panel builder show these fields as sliders and a
 * sub-panel. When an FMOD channel is given, the constructor seeds Frequency from that channel's
 * current rate. main builds a demo window from an instance that has no channel.
 */
package src.Config;

import OBJ2GUI.Annotations.GUI_CLASS;
import OBJ2GUI.Annotations.GUI_FIELD_TYPE;
import OBJ2GUI.JWPanel;
import OBJ2GUI.MyChangedEvent;
import OBJ2GUI.MyEventListener;
import OBJ2GUI.ParseurAnnotations;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.nio.FloatBuffer;

import javax.swing.JFrame;

import org.jouvieje.FmodEx.Channel;
import org.jouvieje.FmodEx.Misc.BufferUtils;

@GUI_CLASS(type = GUI_CLASS.Type.BoxLayout, BoxLayout_property = GUI_CLASS.Type_BoxLayout.Y)
public class SoundSettings {

	/**
	 * When canal is null the frequency read is skipped, so Frequency keeps its initializer value
	 * 1f, because field initializers run before this constructor body.
	 */
	public  SoundSettings(int id_canal,String name,Channel canal)
	{
		this.canal=canal;
		this.id_canal=id_canal;
		this.name=name;
		Midiset=new MidiInputSettings(id_canal,id_canal);
		final FloatBuffer buffer = BufferUtils.newFloatBuffer(4);
		if (canal!=null)
		{
			// channel frequency is stored relative to 44100 Hz
			canal.getFrequency(buffer);
			// Only the first of the four buffer floats is read. Example: a channel playing at
			// 22050 Hz gives 22050 / 44100 = 0.5, and one at 44100 Hz gives 1.0, the same as the
			// field default.
			setFrequency(buffer.get() / 44100f);
		}
		
	}
	public String toString()
	{
		// Returns the name passed to the constructor, so the object shows as that label wherever
		// it is turned into text.
		return name;
	}
	public static void main(String args[]) throws Exception
	{
		// The demo passes a null channel, so the panel shows the default values and no FMOD call
		// is made.
		SoundSettings objet=new SoundSettings(1,"Canal 1",null);
		JFrame frame=new JFrame();
		frame.setSize(320,200);
		frame.setPreferredSize(new Dimension(320,200));
		frame.setLayout(new BorderLayout());
		JWPanel panel=(JWPanel) ParseurAnnotations.CreatePanelFromObject("Main configuration", objet,false);
		panel.addMyEventListener(new MyEventListener() {
			public void myEventOccurred(MyChangedEvent e) {
				System.err.println("*** Object has changed make the needed things ...");
			}
		});
		frame.add(panel,BorderLayout.CENTER);
		frame.setVisible(true);
	}
   
	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = 0, max = 100, divider = 100f) 
		float Volume=1f;

	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = -100, max = 100, divider = 100f) 
		float Pan=0f;

	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = 1, max = 400, divider = 100f) 
		float Frequency=1f;
	
	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.PANELISABLE) 	
		 MidiInputSettings Midiset=null;
	
	private String name="";
	Channel  canal=null;
	int id_canal=-1;
	public float getFrequency() {
		return Frequency;
	}
	public void setFrequency(float frequency) {
		Frequency = frequency;
	}
	public float getPan() {
		return Pan;
	}
	public void setPan(float pan) {
		Pan = pan;
	}
	public float getVolume() {
		return Volume;
	}
	public void setVolume(float volume) {
		Volume = volume;
	}
	public 
	MidiInputSettings getMidiset() {
		return Midiset;
	}
	public void setMidiset(MidiInputSettings midiset) {
		Midiset = midiset;
	}
	
	
	
}
