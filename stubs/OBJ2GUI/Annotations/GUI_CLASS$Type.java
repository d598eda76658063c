/* Replacement for the OBJ2GUI library. */
package OBJ2GUI.Annotations;

public enum GUI_CLASS$Type { BoxLayout }
