/* Replacement for the OBJ2GUI library. */
package OBJ2GUI;

import java.util.EventListener;

public interface MyEventListener extends EventListener {
	void myEventOccurred(MyChangedEvent e);
}
