/* Replacement for the OBJ2GUI library. */
package OBJ2GUI;

import java.util.Vector;

import javax.swing.JPanel;

public class JWPanel extends JPanel {

	Vector<MyEventListener> listeners = new Vector<MyEventListener>();

	public void addMyEventListener(MyEventListener listener) {
		listeners.add(listener);
	}

	void fire(MyChangedEvent e) {
		for (MyEventListener listener : listeners)
			listener.myEventOccurred(e);
	}
}
