/* Replacement for the OBJ2GUI library. */
package OBJ2GUI;

import java.util.EventObject;

public class MyChangedEvent extends EventObject {

	public MyChangedEvent(Object source) {
		super(source);
	}
}
