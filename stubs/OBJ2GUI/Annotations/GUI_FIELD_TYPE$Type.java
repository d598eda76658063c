/* Replacement for the OBJ2GUI library. */
package OBJ2GUI.Annotations;

public enum GUI_FIELD_TYPE$Type { SLIDER, PANELISABLE }
