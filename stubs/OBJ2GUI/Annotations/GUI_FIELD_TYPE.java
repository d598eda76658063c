/* Replacement for the OBJ2GUI library. */
package OBJ2GUI.Annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GUI_FIELD_TYPE {
	enum Type { SLIDER, PANELISABLE }
	enum Type_SLIDER { FLAT }
	Type type();
	Type_SLIDER slider_type() default Type_SLIDER.FLAT;
	int min() default 0;
	int max() default 100;
	float divider() default 1f;
}
