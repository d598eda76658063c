/*
 * Two slider-annotated ints bounding the notes a sample answers to, read by PlayBack.play through
 * the getters.
 */
package src.Config;

import OBJ2GUI.Annotations.GUI_CLASS;
import OBJ2GUI.Annotations.GUI_FIELD_TYPE;

/**
 * The range of MIDI notes that play a sample, lowest and highest included.
 */
@GUI_CLASS(type = GUI_CLASS.Type.BoxLayout, BoxLayout_property = GUI_CLASS.Type_BoxLayout.Y)
public class MidiInputSettings {

	/**
	 * Nothing checks the values: they may leave 0-127, and with Lowest above Highest, say 60 and
	 * 40, every note falls outside and the sample never plays.
	 */
	public MidiInputSettings(int lowest,int highest)
	{
		Lowest=lowest;
		Highest=highest;
	}

	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = 0, max = 127, divider = 1f) 
		int Lowest=0;

	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = 0, max = 127, divider = 1f) 
		int Highest=127;

	public int getLowest() {
		return Lowest;
	}
	public void setLowest(int lowest) {
		Lowest = lowest;
	}
	public int getHighest() {
		return Highest;
	}
	public void setHighest(int highest) {
		Highest = highest;
	}
}
