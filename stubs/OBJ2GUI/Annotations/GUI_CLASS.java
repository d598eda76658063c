/* Replacement for the OBJ2GUI library. */
package OBJ2GUI.Annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GUI_CLASS {
	GUI_CLASS$Type type();
	GUI_CLASS$Type_BoxLayout BoxLayout_property();
}
