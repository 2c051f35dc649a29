package emi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Die Parkkarte: das Bild der Karte mit einem Marker je Muster, dazu Ausgang (9) und Infocenter
 * (10). Die Marker senden ihr ActionCommand an Start.
 */
public class InterfacePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private BufferedImage map;

	private ImageIcon onIcon;

	private ImageIcon offIcon;

	private ImageIcon downIcon;

	private JButton[] markers;

	public InterfacePanel(BufferedImage on, BufferedImage off, BufferedImage up, BufferedImage down,
			BufferedImage map, int buttons, Start mainframe) {
		this.map = map;
		onIcon = new ImageIcon(on);
		offIcon = new ImageIcon(off);
		downIcon = new ImageIcon(down);
		setLayout(null);
		Dimension d = new Dimension(map.getWidth(), map.getHeight());
		setPreferredSize(d);
		setMinimumSize(d);
		markers = new JButton[buttons];
		for (int i = 0; i < buttons; i++) {
			markers[i] = new JButton(new ImageIcon(up));
			markers[i].setPressedIcon(downIcon);
			markers[i].setMargin(new Insets(0, 0, 0, 0));
			markers[i].setContentAreaFilled(false);
			markers[i].setBorderPainted(false);
			mainframe.setHandCursor(markers[i]);
			// Marker in Reihen zu sechs ueber die Karte verteilt
			markers[i].setBounds(80 + (i % 6) * 150, 150 + (i / 6) * 250, on.getWidth(), on.getHeight());
			add(markers[i]);
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(map, 0, 0, this);
	}

	/**
	 * Marker i zeigt ein waehlbares Muster (Bild on), gedrueckt das Bild down.
	 */
	public void setButtonActive(int i, boolean pressed) {
		markers[i].setIcon(pressed ? downIcon : onIcon);
		markers[i].setEnabled(true);
	}

	/**
	 * Marker i zeigt ein nicht waehlbares Muster (Bild off).
	 */
	public void setButtonEnable(int i, boolean enable) {
		markers[i].setIcon(offIcon);
		markers[i].setDisabledIcon(offIcon);
		markers[i].setEnabled(enable);
	}

	public void setButtonToolTip(int i, String text) {
		markers[i].setToolTipText(text);
	}

	public void setButtonActionCommand(int i, String command) {
		markers[i].setActionCommand(command);
	}

	public void addActionListener(ActionListener l) {
		for (int i = 0; i < markers.length; i++) {
			markers[i].addActionListener(l);
		}
	}
}
