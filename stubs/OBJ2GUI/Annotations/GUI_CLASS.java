/* Replacement for the OBJ2GUI library. */
package OBJ2GUI.Annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GUI_CLASS {
	enum Type { BoxLayout }
	enum Type_BoxLayout { Y }
	Type type();
	Type_BoxLayout BoxLayout_property();
}
