/* Replacement for the OBJ2GUI library: builds a panel from an object's annotated fields. */
package OBJ2GUI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import OBJ2GUI.Annotations.GUI_FIELD_TYPE;

public class ParseurAnnotations {

	public static JWPanel CreatePanelFromObject(String title, final Object object, boolean readOnly) throws Exception {
		final JWPanel panel = new JWPanel();
		panel.setBorder(BorderFactory.createTitledBorder(title));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		for (final Field field : object.getClass().getDeclaredFields()) {
			GUI_FIELD_TYPE type = field.getAnnotation(GUI_FIELD_TYPE.class);
			if (type == null)
				continue;
			field.setAccessible(true);
			if (type.type() == GUI_FIELD_TYPE.Type.PANELISABLE) {
				JWPanel nested = CreatePanelFromObject(field.getName(), field.get(object), readOnly);
				nested.addMyEventListener(new MyEventListener() {
					public void myEventOccurred(MyChangedEvent e) {
						panel.fire(e);
					}
				});
				panel.add(nested);
				continue;
			}
			final float divider = type.divider();
			final JSlider slider = new JSlider(type.min(), type.max(), Math.round(((Number) field.get(object)).floatValue() * divider));
			slider.setBorder(BorderFactory.createTitledBorder(field.getName()));
			slider.setEnabled(!readOnly);
			final Method setter = object.getClass().getMethod("set" + field.getName(), field.getType());
			slider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					try {
						setter.invoke(object, field.getType() == int.class ? (Object) slider.getValue() : (Object) (slider.getValue() / divider));
					} catch (Exception x) {
						throw new RuntimeException(x);
					}
					panel.fire(new MyChangedEvent(object));
				}
			});
			panel.add(slider);
		}
		return panel;
	}
}
