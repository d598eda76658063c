/*
 * Holds the echo delay and decay as slider-annotated fields; each setter stores its value and
 * forwards it to the effect manager passed to the constructor.
 */
package src.Config.DSP;

import OBJ2GUI.Annotations.GUI_CLASS;
import OBJ2GUI.Annotations.GUI_FIELD_TYPE;

import src.SFXManager;

@GUI_CLASS(type = GUI_CLASS.Type.BoxLayout, BoxLayout_property = GUI_CLASS.Type_BoxLayout.Y)
public class GeneralUI {

	public GeneralUI(SFXManager sfx)
	{
		this.sfx=sfx;
	}

	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = 10, max = 5000, divider = 1f) 
		float Echo_Delay=500f;

	@GUI_FIELD_TYPE(type = GUI_FIELD_TYPE.Type.SLIDER,  slider_type=GUI_FIELD_TYPE.Type_SLIDER.FLAT,  min = 0, max = 100, divider = 100f) 
		float Echo_Decay=0.5f;

	/**
	 * Set by the constructor after this initializer runs; a null manager makes both setters throw.
	 */
	SFXManager sfx=null;

	public void setEcho_Delay(float delay) {
		Echo_Delay = delay;
		sfx.setEchoDelay(delay);
	}
	public void setEcho_Decay(float decay) {
		Echo_Decay = decay;
		sfx.setEchoDecay(decay);
	}
}
