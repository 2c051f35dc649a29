package emi;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Hashtable;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Main frame: loads inhalt.xml and config.xml, builds the button panel, nine pattern overviews and
 * the infocenter, and switches between them.
 */
public class Start extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;

	// loading all some of the xml-data from inhalt.xml and config.xml
	private Document myDoc = null;

	private Document myConfig = null;

	private Xml2Tree x2t = new Xml2Tree();

	private InterfacePanel myInterfacePanel;// interface-panel

	private JScrollPane scrollInterfacePanel;// scrollpane for myInterfacePanel

	private JScrollPane mainScrollPane;

	private JScrollPane infoScrollPane;

	private JScrollPane mySp;

	public Infocenter info = null;// infocenter

	private String[] actionCommands;

	private Hashtable sets;

	private Hashtable config;

	/**
	 * Default button count; a positive buttons value in config.xml replaces it.
	 */
	private int buttons = 11;

	private ExitDialog exitDialog = null;// exit-dialog

	private StartDialog startDialog = null;

	private SaveConfigDialog saveConfigDialog = null;

	private static boolean isWin = true;

	private static boolean isLin = false;

	private static boolean isMac = false;

	// buttonImages
	BufferedImage on = null;

	BufferedImage off = null;

	BufferedImage up = null;

	BufferedImage down = null;

	BufferedImage map = null;

	/**
	 * Nine overview slots indexed by pattern number 0..8; Pattern_state uses the same indices.
	 */
	private PatternOverview[] overviewList = new PatternOverview[9]; // PatternOverviews ZUM BLÄTTERN
																		// -> ARRAY

	private byte currentOverview = 0;// nummer des aktuellen angezeigten PatternOverviews

	boolean loaded = true;// wenn der livepark geladen wurde

	private boolean[] Pattern_state = new boolean[9]; // beinhaltet auswählbare pattern

	private List patternInhalt;// beinhaltet pattern-teil aus inhalt.xml

	private List p_config;// beinhaltet p_config aus config.xml

	// ---------INDEX-TABELLEN------

	private Element inhaltRoot;

	private Element configRoot;

	private Hashtable patternIndex;

	private Hashtable configIndex;

	// ----------------------------

	private static Start mainFrame;

	private JPanel myJp;

	private JPanel myJp2;

	private JPanel overviewPanel;

	private JPanel overviewPanel2;

	private JPanel infoPanel;

	private boolean soundState = false; // is sound already initialized

	public Start() {
		init();
	}

	public void init() {
		// loadData must run first: everything after it reads inhaltRoot, p_config and both
		// indexes, and the buttons count it sets sizes actionCommands.
		loadData();// load every interesting node(config.xml,inhalt.xml)
		mainScrollPane = new JScrollPane();
		// The info panel must exist before initialize, because setInterfacePanel calls
		// info.initialize and initSaveConfigDialog hands info to its dialog.
		setInfoPanel();// zuerst den Infotab generieren
		initialize();// Frame generieren
		setTitle(inhaltRoot.getChild("dialog_text").getChildText("mainframe_title"));
		setResizable(false);
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setSize(GuiDefs.Frame_size);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// the size of the frame
		Dimension frameSize = getSize();
		// The clamp only feeds the centering math so the offset is never negative; getSize returns
		// a copy and the window keeps 1024x768. On a 1280x1024 screen the frame lands at (128,
		// 128), on an 800x600 screen at (0, 0).
		frameSize.height = frameSize.height > screenSize.height ? screenSize.height : frameSize.height;
		frameSize.width = frameSize.width > screenSize.width ? screenSize.width : frameSize.width;
		// make the program appear in the center of the screen
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

		// method from the WindowListener-Interface for a dialogbox
		// if the X-button of the mainprogramframe is clicked
		WindowListener windowClose = new WindowListener() {
			public void windowOpened(WindowEvent we) {
			}

			public void windowDeiconified(WindowEvent we) {
			}

			public void windowIconified(WindowEvent we) {
			}

			public void windowDeactivated(WindowEvent we) {
			}

			public void windowActivated(WindowEvent we) {
			}

			public void windowClosed(WindowEvent we) {
			}

			// The frame itself does nothing on close; only the dialog's OK ends the program.
			public void windowClosing(WindowEvent we) {
				exitDialog.setVisible(true);
			}
		};
		addWindowListener(windowClose);
	}

	public void setHandCursor(Component c) {
		Cursor cur = new Cursor(Cursor.HAND_CURSOR);
		c.setCursor(cur);
	}

	public void setDefaultCursor(Component c) {
		Cursor cur = new Cursor(Cursor.DEFAULT_CURSOR);
		c.setCursor(cur);
	}

	/* Private Methoden */

	private void loadData() {
		myConfig = x2t.makeDoc("data/config/config.xml");
		myDoc = x2t.makeDoc("data/config/inhalt.xml");

		configRoot = myConfig.getRootElement();
		inhaltRoot = myDoc.getRootElement();

		patternInhalt = inhaltRoot.getChildren("pattern");
		p_config = configRoot.getChildren("p_config");

		setButtons();// number of buttons
		setPat_ind();// builds the index of all pattern
		setConfig_ind();// build the index of the config.xml
	}

	/**
	 * Laedt config.xml neu; configRoot und p_config zeigen auf das neue Dokument, das writeData
	 * schreibt.
	 */
	public void loadConfig() {
		myConfig = null;
		myConfig = x2t.makeDoc("data/config/config.xml");
		configRoot = myConfig.getRootElement();
		p_config = configRoot.getChildren("p_config");
	}

	public void writeData() {
		x2t.writeXML(myConfig);
	}

	public List getP_config() {
		return p_config;
	}

	private void setButtons() {
		Element current;
		int value;

		// A missing or non-numeric buttons text makes string2int throw; 0 or a negative value
		// keeps the default of 11.
		current = configRoot.getChild("settings");
		// change value in string format to integer format (value)
		value = string2int(current.getChildText("buttons"));
		// is value > 0, the buttons-variable content will be overwritten by value
		if (value > 0) {
			buttons = value;
		}
	}

	// help function for the conversion with value in string format in value in
	// integer value
	private int string2int(String s) {
		// -999 marks a rejected value and the index builders test for exactly this number. "-5"
		// gives -999, "0" gives 0; non-numeric or missing text makes parseInt throw instead.
		int default_number = -999;
		int number = Integer.parseInt(s);
		// reject a value with negative number
		if (number > -1) {
			return number;
		} else
			return default_number; // default number
	}

	public Hashtable getPatternIndex() {
		return patternIndex;
	}

	private void setPat_ind() {

		patternIndex = new Hashtable(patternInhalt.size());
		Element current;
		String s;
		int num;
		for (int i = 0; i < patternInhalt.size(); i++) {
			current = (Element) patternInhalt.get(i);
			s = current.getAttribute("id").getValue();
			num = string2int(current.getChildText("number"));
			// Entries with a negative number are left out of the index; a repeated id keeps the
			// last entry read.
			if (num != -999) {
				patternIndex.put(s, new Integer(num));
			}
		}
	}

	private void setConfig_ind() {
		configIndex = new Hashtable(p_config.size());
		Element current;
		String s;
		int num;
		for (int i = 0; i < p_config.size(); i++) {
			current = (Element) p_config.get(i);
			s = current.getChild("name").getText();
			num = string2int(current.getChildText("number"));
			// Entries with a negative number are left out; a repeated name keeps the last entry
			// read.
			if (num != -999) {
				configIndex.put(s, new Integer(num));
			}
		}
	}

	public Element getConfigRoot() {
		return configRoot;
	}

	public Element getPatternElement(String id) {
		// The number stored for an id is used directly as a position in patternInhalt, so each
		// pattern's number must equal its order among the pattern elements of inhalt.xml, and id
		// must be a key of patternIndex.
		return (Element) patternInhalt.get(((Integer) patternIndex.get(id)).intValue());
	}

	/**
	 * Resolves name through configIndex to a position in p_config.
	 */
	public Element getConfigElement(String name) {
		int num = getInd_config(name);
		return (Element) p_config.get(num);
	}

	private void initialize() {
		// create interface-panel, interfacepanel is responsible for the mainwindow.
		setInterfacePanel();

		// create the overview panels
		initOverviewPanels();

		// window icon
		this.setIconImage(loadImage(GuiDefs.park_logo_path).getImage());

		// Gui-Elements will added to the main-jpane
		myJp = new JPanel();
		myJp2 = new JPanel();
		// set layout
		GridBagLayout gbl = new GridBagLayout();
		myJp.setLayout(gbl);
		// create the gritbaglayout
		GridBagConstraints gbc = makegbc(0, 0, 1, 1);
		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		gbc.fill = GridBagConstraints.BOTH;
		// and use it
		myJp2.setLayout(gbl);
		// create the gritbaglayout
		GridBagConstraints gbc2 = makegbc(0, 0, 1, 1);
		gbc2.weightx = 100.0;
		gbc2.weighty = 100.0;
		// NONE keeps the interface panel at its own size inside the scroll pane instead of
		// stretching it.
		gbc2.fill = GridBagConstraints.NONE;
		gbl.setConstraints(myInterfacePanel, gbc2);
		myJp2.add(myInterfacePanel);
		// Scroller
		scrollInterfacePanel = new JScrollPane(myJp2);
		gbl.setConstraints(scrollInterfacePanel, gbc);
		myJp.add(scrollInterfacePanel);

		// Overview-Panel
		// reuse the gbc variable
		gbc = makegbc(0, 0, 1, 1);
		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		// and the aligments
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbl.setConstraints(overviewPanel, gbc);
		// Interface, overview and info views all take cell (0,0) of the same grid and are shown
		// one at a time.
		myJp.add(overviewPanel);

		// Info-Panel
		GridBagConstraints gbcInfo = makegbc(0, 0, 1, 1);
		gbcInfo.weightx = 100.0;
		gbcInfo.weighty = 100.0;
		// and the aligments
		gbcInfo.fill = GridBagConstraints.BOTH;
		gbcInfo.anchor = GridBagConstraints.CENTER;
		gbl.setConstraints(infoPanel, gbcInfo);
		myJp.add(infoPanel);
		// add the main panel to the frame
		add(myJp);
		myJp.setVisible(true);
		VisibleOff();
		setInterfacePanelVisible();

		activatePatterns();// activate possible pattern

		// initialize the exit dialog
		initExitDialog();

		// initialize the start dialog
		initStartDialog();

		// initialize the save config dialog
		initSaveConfigDialog();
		// shows the start dialog
		startDialogVisible(true);
	}

	private void initSaveConfigDialog() {
		String text = inhaltRoot.getChild("dialog_text").getChildText("config_save");
		saveConfigDialog = new SaveConfigDialog(this, true, text, info);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// the size of the frame
		Dimension frameSize = saveConfigDialog.getSize();
		// Same clamp and centering as for the main frame.
		frameSize.height = frameSize.height > screenSize.height ? screenSize.height : frameSize.height;
		frameSize.width = frameSize.width > screenSize.width ? screenSize.width : frameSize.width;
		// make the program appear in the center of the screen
		saveConfigDialog.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
	}

	private void initExitDialog() {
		String text = inhaltRoot.getChild("dialog_text").getChildText("exit_text");
		exitDialog = new ExitDialog(this, true, text);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// the size of the frame
		Dimension frameSize = exitDialog.getSize();
		frameSize.height = frameSize.height > screenSize.height ? screenSize.height : frameSize.height;
		frameSize.width = frameSize.width > screenSize.width ? screenSize.width : frameSize.width;
		// make the program appear in the center of the screen
		exitDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	private void initStartDialog() {
		String text = inhaltRoot.getChild("dialog_text").getChildText("start_text");
		startDialog = new StartDialog(this, true, text);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// the size of the frame
		Dimension frameSize = startDialog.getSize();
		frameSize.height = frameSize.height > screenSize.height ? screenSize.height : frameSize.height;
		frameSize.width = frameSize.width > screenSize.width ? screenSize.width : frameSize.width;
		// make the program appear in the center of the screen
		startDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	private void initOverviewPanels() {
		// init the overview_panel
		overviewPanel = new JPanel();
		overviewPanel2 = new JPanel();
		// Minimum, maximum, preferred and actual size are pinned to one value so the layout never
		// resizes the panel and mySp scrolls over it.
		Dimension d = new Dimension(GuiDefs.overviewPanelSize); // size of all PatternOverviews together, to scroll the PatternOverviews
		overviewPanel2.setMinimumSize(d);
		overviewPanel2.setMaximumSize(d);
		overviewPanel2.setPreferredSize(d);
		overviewPanel2.setSize(d);

		// add to each overview it's tabs
		for (int i = 0; i < p_config.size(); i++) {
			// Tab slots: 0 summary, 1 animation, 2 participants, 3 seq_diag, 4 class_diag, 5
			// description, 6 javacode. Any text other than true, in any case, leaves a slot false.
			boolean[] tabs = new boolean[7];
			Element current = (Element) p_config.get(i);
			if (current != null) {
				if (current.getChildText("description").equalsIgnoreCase("true"))
					tabs[5] = true;
				if (current.getChildText("description").equalsIgnoreCase("false"))
					;
				if (current.getChildText("animation").equalsIgnoreCase("true"))
					tabs[1] = true;
				if (current.getChildText("participants").equalsIgnoreCase("true"))
					tabs[2] = true;
				if (current.getChildText("seq_diag").equalsIgnoreCase("true"))
					tabs[3] = true;
				if (current.getChildText("javacode").equalsIgnoreCase("true"))
					tabs[6] = true;
				if (current.getChildText("class_diag").equalsIgnoreCase("true"))
					tabs[4] = true;
				if (current.getChildText("summary").equalsIgnoreCase("true"))
					tabs[0] = true;
				int number = Integer.parseInt(current.getChildText("number"));
				// Numbers outside 0..8 are skipped, so that entry gets no overview.
				if (number > -1 && number < overviewList.length)
					overviewList[number] = new PatternOverview(this, current.getChildText("name"), tabs);
			}
		}

		// start with invisible PatternOverviews
		for (int i = 0; i < overviewList.length; i++) {
			overviewList[i].setVisible(false);
			overviewPanel2.add(overviewList[i]);
		}

		GridBagLayout gbl = new GridBagLayout();
		overviewPanel.setLayout(gbl);
		mySp = new JScrollPane(overviewPanel2);
		mySp.setMinimumSize(GuiDefs.overviewPanelScrollPaneSize);
		mySp.setPreferredSize(GuiDefs.overviewPanelScrollPaneSize);
		GridBagConstraints gbc = makegbc(0, 0, 1, 1);
		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		// we don't want that, that the PatternOverviews fill the whole space
		gbc.fill = GridBagConstraints.NONE;
		// the Pattern Overviews will be centered
		gbc.anchor = GridBagConstraints.CENTER;
		gbl.setConstraints(mySp, gbc);
		overviewPanel.add(mySp);
	}

	private void activatePatterns() {
		for (int i = 0; i < p_config.size(); i++) {
			Element current = (Element) p_config.get(i);
			// Only the states active and not_active, in any case, change anything; any other state
			// leaves Pattern_state as it was, which is false on first load.
			if (current.getChildText("state").equalsIgnoreCase("active")) {
				int number = string2int(current.getChildText("number"));
				// The range is checked against the nine overview slots, not against buttons.
				if (number > -1 && number < Pattern_state.length) {
					Pattern_state[number] = true;
					myInterfacePanel.setButtonActive(number, false);
				}
			} else if (current.getChildText("state").equalsIgnoreCase("not_active")) {
				int number = string2int(current.getChildText("number"));
				if (number > -1 && number < Pattern_state.length) {
					Pattern_state[number] = false;
					myInterfacePanel.setButtonEnable(number, true);
					myInterfacePanel.setButtonToolTip(number, null);
				}
			}
		}
	}

	public void resetInterfacePanel() {
		loadData();
		// The old overview panel is removed before initOverviewPanels replaces the field;
		// otherwise it would stay in myJp beside the new one.
		myJp.remove(overviewPanel);
		initOverviewPanels();
		// Pattern_state is not cleared here, so entries with neither state keep their value from
		// before the reload.
		activatePatterns();
		// Overview-Panel
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = makegbc(0, 0, 1, 1);
		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		// and the aligments
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbl.setConstraints(overviewPanel, gbc);
		myJp.add(overviewPanel);
		System.gc();
		updateSettings();
	}

	public void setInterfacePanel() {
		loadImages();
		// One slot per button; slots no pattern maps to stay null.
		actionCommands = new String[buttons];// one action command per button
		myInterfacePanel = new InterfacePanel(on, off, up, down, map, buttons, this);

		// --Buttons(Mappings) -> setzt jedem Marker den entsprechenden Wert
		// innerhalb des InterfacePanels
		for (int i = 0; i < this.patternInhalt.size(); i++) {
			Element current = (Element) this.patternInhalt.get(i);
			int act_num = Integer.parseInt(current.getChild("number").getText());
			String tt = current.getChild("tooltip_text").getText();
			String ac = current.getChild("action_command").getText();
			// Patterns whose number falls outside 0..buttons-1 get no button mapping.
			if (act_num > -1 && act_num < buttons) {
				myInterfacePanel.setButtonToolTip(act_num, tt);
				myInterfacePanel.setButtonActionCommand(act_num, ac);
				actionCommands[act_num] = ac;
			}
		}
		myInterfacePanel.addActionListener(this);
		info.initialize();
	}

	private void updateSettings() {
		Element current;
		Element current2;

		// One row per config entry holding id, state and name, placed at the pattern's number;
		// rows whose number is out of range stay null. The loop reads patternInhalt with config
		// indices, so inhalt.xml needs at least as many pattern elements as config.xml has
		// p_config elements.
		String[][] patterns = new String[p_config.size()][3];

		for (int i = 0; i < p_config.size(); i++) {
			current = (Element) patternInhalt.get(i);
			String name = current.getAttributeValue("id");
			// The pattern id is used as a config name, so ids in inhalt.xml must match name texts
			// in config.xml.
			current2 = getConfigElement(name);

			int number = string2int(current.getChildText("number"));
			if (number > -1 && number < p_config.size()) {
				patterns[number][0] = name;
				patterns[number][1] = current2.getChildText("state");
				patterns[number][2] = current.getChildText("name");
			}
		}
		info.setPats(patterns);
	}

	private void setInfoPanel() {
		Element current;
		Element current2;

		// Same row layout as in updateSettings: id, state and name at the pattern's number, rows
		// out of range left null.
		String[][] patterns = new String[p_config.size()][3];

		for (int i = 0; i < p_config.size(); i++) {
			current = (Element) patternInhalt.get(i);
			String name = current.getAttributeValue("id");
			current2 = getConfigElement(name);

			int number = string2int(current.getChildText("number"));
			if (number > -1 && number < p_config.size()) {
				patterns[number][0] = name;
				patterns[number][1] = current2.getChildText("state");
				patterns[number][2] = current.getChildText("name");
			}
		}

		info = new Infocenter(this, patterns);
		JPanel info2 = new JPanel();
		Dimension d = new Dimension(GuiDefs.overviewPanelSize);
		info2.setMinimumSize(d);
		info2.setMaximumSize(d);
		info2.setPreferredSize(d);
		info2.setSize(d);
		info2.add(info);
		GridBagLayout gbl = new GridBagLayout();
		this.infoPanel = new JPanel();
		infoPanel.setLayout(gbl);
		infoScrollPane = new JScrollPane(info2);
		infoScrollPane.setMinimumSize(GuiDefs.overviewPanelScrollPaneSize);
		infoScrollPane.setPreferredSize(GuiDefs.overviewPanelScrollPaneSize);
		GridBagConstraints gbc = makegbc(0, 0, 1, 1);
		gbc.weightx = 100.0;
		gbc.weighty = 100.0;
		// we don't want that the infocenter fills the whole space
		gbc.fill = GridBagConstraints.NONE;
		// the infocenter will be centered
		gbc.anchor = GridBagConstraints.CENTER;
		gbl.setConstraints(infoScrollPane, gbc);
		infoPanel.add(infoScrollPane);
		info.initAccessCheck();
	}

	// ////////////////////// ACTION-LISTENERS////////////////////////

	public void actionPerformed(ActionEvent e) {
		// Commands 0 to 8 open the overview with the same index, but only while that Pattern_state
		// is true; 9 opens the exit dialog and 10 the infocenter. Slots that no pattern mapped
		// hold null and equals(null) is false, so they never match. actionCommands needs at least
		// 11 entries.
		if (e.getActionCommand().equals(actionCommands[0]) && Pattern_state[0]) {
			// VisibleOff hides and clears the overview at the old currentOverview, so it must run
			// before currentOverview is changed.
			VisibleOff();
			overviewList[0].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 0;
		}

		if (e.getActionCommand().equals(actionCommands[1]) && Pattern_state[1]) {
			VisibleOff();
			overviewList[1].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 1;
		}

		if (e.getActionCommand().equals(actionCommands[2]) && Pattern_state[2]) {
			VisibleOff();
			overviewList[2].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 2;
		}

		if (e.getActionCommand().equals(actionCommands[3]) && Pattern_state[3]) {
			VisibleOff();
			overviewList[3].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 3;
		}

		if (e.getActionCommand().equals(actionCommands[4]) && Pattern_state[4]) {
			VisibleOff();
			overviewList[4].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 4;
		}

		if (e.getActionCommand().equals(actionCommands[5]) && Pattern_state[5]) {
			VisibleOff();
			overviewList[5].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 5;
		}

		if (e.getActionCommand().equals(actionCommands[6]) && Pattern_state[6]) {
			VisibleOff();
			overviewList[6].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 6;
		}

		if (e.getActionCommand().equals(actionCommands[7]) && Pattern_state[7]) {
			VisibleOff();
			overviewList[7].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 7;
		}
		// infocenter
		if (e.getActionCommand().equals(actionCommands[10])) {
			info.setActiv(true);
			setInfocenterVisible();
		}

		if (e.getActionCommand().equals(actionCommands[9])) {
			exitDialog.setVisible(true);
		}

		if (e.getActionCommand().equals(actionCommands[8]) && Pattern_state[8]) {
			VisibleOff();
			overviewList[8].setVisible(true);
			overviewPanel.setVisible(true);
			currentOverview = 8;
		}
	}

	public void exit() {
		System.exit(0);

	}

	private void loadImages() {
		try {
			// These are resources beside the emi classes on the classpath; up and down reuse the
			// on and off files. If one read fails, the fields after it stay null and only the
			// message is printed.
			on = ImageIO.read(getClass().getResource("on5.png"));
			off = ImageIO.read(getClass().getResource("off5.png"));
			up = ImageIO.read(getClass().getResource("on5.png"));
			down = ImageIO.read(getClass().getResource("off5.png"));
			map = ImageIO.read(getClass().getResource("karte5.gif"));
			on.flush();
			off.flush();
			up.flush();
			down.flush();
			map.flush();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	public int getInd_config(String name) {
		int result = 0;
		// get the value from hashtable

		result = string2int((configIndex.get(name)).toString());

		// A stored number outside the list falls back to 0, so a bad entry resolves to the first
		// p_config element.
		if (result > -1 && result < p_config.size()) {
			return result;
		} else
			return 0;
	}

	public void SaveConfigDialogVisible(boolean b) {
		saveConfigDialog.setVisible(b);
	}

	public void setExitDialogVisible(boolean b) {
		exitDialog.setVisible(b);
	}

	public void startDialogVisible(boolean b) {
		startDialog.setVisible(b);
	}

	/**
	 * Hides every view in myJp; callers then show exactly one, since all three views share grid
	 * cell (0,0). It acts on the current overview, so change currentOverview only after calling
	 * it.
	 */
	public void VisibleOff() {
		overviewList[currentOverview].clearMemory();
		overviewList[currentOverview].setVisible(false);
		infoPanel.setVisible(false);
		overviewPanel.setVisible(false);
		scrollInterfacePanel.setVisible(false);
	}

	public void setInterfacePanelVisible() {
		VisibleOff();
		scrollInterfacePanel.setVisible(true);
	}

	public void setInfocenterVisible() {
		VisibleOff();
		infoPanel.setVisible(true);
	}

	public void setInfoOptionsVisible(boolean b) {
		info.setSettingsVisible(b);
	}

	public static ImageIcon loadImage(String path) {

		ImageIcon image = null;
		boolean exists = false;
		String fullPath = null;

		try {
			// The path is resolved against the working directory, not the classpath.
			fullPath = System.getProperty("user.dir") + System.getProperty("file.separator") + path;
			exists = new File(fullPath).exists();
		} catch (NullPointerException e) {
			exists = false;
		}
		if (exists) {
			image = new ImageIcon(fullPath);
			// flush drops cached pixel data; the image is rebuilt from the file when next drawn.
			image.getImage().flush();
			return image;
		} else return null;
	}

	// ------------INITMETHODE----------------

	public static void initFrame() {

		// Hides any earlier frame and replaces the single shared instance.
		if (mainFrame != null) {
			mainFrame.setVisible(false);
			mainFrame = null;
		}

		mainFrame = new Start();
		mainFrame.setVisible(true);
		// Turns resizing back on after init switched it off.
		mainFrame.setResizable(true);

	}

	// ------------MAIN----------------

	public static void main(String[] args) {

		initFrame();
	}

	public Hashtable getSets() {
		return sets;
	}

	public Hashtable getConfig() {
		return config;
	}

	public List getPattern() {
		return patternInhalt;
	}

	public Element getRootNode() {
		return this.inhaltRoot;
	}

	public Hashtable getConfigIndex() {
		return configIndex;
	}

	public GridBagConstraints makegbc(int x, int y, int width, int height) {

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		// Every cell gets a 1-pixel margin on each side.
		gbc.insets = new Insets(1, 1, 1, 1);
		return gbc;
	}

	public boolean getSoundState() {
		return soundState;
	}

	public void setSoundState(boolean soundState) {
		this.soundState = soundState;
	}

	/**
	 * @return the mainFrame
	 */
	public static Start getMainFrame() {
		return mainFrame;
	}

	/**
	 * @param mainFrame
	 *            the mainFrame to set
	 */
	public static void setMainFrame(Start mainFrame) {
		Start.mainFrame = mainFrame;
	}

	/**
	 * @return the actionCommands
	 */
	public String[] getActionCommands() {
		return actionCommands;
	}

	/**
	 * @param action_commands
	 *            the actionCommands to set
	 */
	public void setActionCommands(String[] action_commands) {
		this.actionCommands = action_commands;
	}

	/**
	 * @return the buttons
	 */
	public int getButtons() {
		return buttons;
	}

	/**
	 * @param buttons
	 *            the buttons to set
	 */
	public void setButtons(int buttons) {
		this.buttons = buttons;
	}

	/**
	 * @return the currentOverview
	 */
	public byte getCurrentOverview() {
		return this.currentOverview;
	}

	/**
	 * @param current_overview
	 *            the currentOverview to set
	 */
	public void setCurrentOverview(byte current_overview) {
		this.currentOverview = current_overview;
	}

	/**
	 * @return the down
	 */
	public BufferedImage getDown() {
		return down;
	}

	/**
	 * @param down
	 *            the down to set
	 */
	public void setDown(BufferedImage down) {
		this.down = down;
	}

	/**
	 * @return the exitDialog
	 */
	public ExitDialog getExitDialog() {
		return exitDialog;
	}

	/**
	 * @param exit_dialog
	 *            the exitDialog to set
	 */
	public void setExitDialog(ExitDialog exit_dialog) {
		this.exitDialog = exit_dialog;
	}

	/**
	 * @return the info
	 */
	public Infocenter getInfo() {
		return info;
	}

	/**
	 * @param info
	 *            the info to set
	 */
	public void setInfo(Infocenter info) {
		this.info = info;
	}

	/**
	 * @return the infoPanel
	 */
	public JPanel getInfoPanel() {
		return infoPanel;
	}

	/**
	 * @param infoPanel
	 *            the infoPanel to set
	 */
	public void setInfoPanel(JPanel infoPanel) {
		this.infoPanel = infoPanel;
	}

	/**
	 * @return the infoScrollPane
	 */
	public JScrollPane getInfoScrollPane() {
		return infoScrollPane;
	}

	/**
	 * @param infoScrollPane
	 *            the infoScrollPane to set
	 */
	public void setInfoScrollPane(JScrollPane infoScrollPane) {
		this.infoScrollPane = infoScrollPane;
	}

	/**
	 * @return the inhaltRoot
	 */
	public Element getInhaltRoot() {
		return inhaltRoot;
	}

	/**
	 * @param inhalt_root
	 *            the inhaltRoot to set
	 */
	public void setInhaltRoot(Element inhalt_root) {
		this.inhaltRoot = inhalt_root;
	}

	/**
	 * @return the loaded
	 */
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * @param loaded
	 *            the loaded to set
	 */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * @return the mainScrollPane
	 */
	public JScrollPane getMainScrollPane() {
		return mainScrollPane;
	}

	/**
	 * @param mainScrollPane
	 *            the mainScrollPane to set
	 */
	public void setMainScrollPane(JScrollPane mainScrollPane) {
		this.mainScrollPane = mainScrollPane;
	}

	/**
	 * @return the map
	 */
	public BufferedImage getMap() {
		return map;
	}

	/**
	 * @param map
	 *            the map to set
	 */
	public void setMap(BufferedImage map) {
		this.map = map;
	}

	/**
	 * @return the myConfig
	 */
	public Document getMyConfig() {
		return myConfig;
	}

	/**
	 * @param my_config
	 *            the myConfig to set
	 */
	public void setMyConfig(Document my_config) {
		this.myConfig = my_config;
	}

	/**
	 * @return the myDoc
	 */
	public Document getMyDoc() {
		return myDoc;
	}

	/**
	 * @param my_d
	 *            the myDoc to set
	 */
	public void setMyDoc(Document my_d) {
		this.myDoc = my_d;
	}

	/**
	 * @return the myInterfacePanel
	 */
	public InterfacePanel getMyInterfacePanel() {
		return myInterfacePanel;
	}

	/**
	 * @param my_ip
	 *            the myInterfacePanel to set
	 */
	public void setMyInterfacePanel(InterfacePanel my_ip) {
		this.myInterfacePanel = my_ip;
	}

	/**
	 * @return the myJp
	 */
	public JPanel getMyJp() {
		return myJp;
	}

	/**
	 * @param myJp
	 *            the myJp to set
	 */
	public void setMyJp(JPanel myJp) {
		this.myJp = myJp;
	}

	/**
	 * @return the myJp2
	 */
	public JPanel getMyJp2() {
		return myJp2;
	}

	/**
	 * @param myJp2
	 *            the myJp2 to set
	 */
	public void setMyJp2(JPanel myJp2) {
		this.myJp2 = myJp2;
	}

	/**
	 * @return the mySp
	 */
	public JScrollPane getMySp() {
		return mySp;
	}

	/**
	 * @param mySp
	 *            the mySp to set
	 */
	public void setMySp(JScrollPane mySp) {
		this.mySp = mySp;
	}

	/**
	 * @return the off
	 */
	public BufferedImage getOff() {
		return off;
	}

	/**
	 * @param off
	 *            the off to set
	 */
	public void setOff(BufferedImage off) {
		this.off = off;
	}

	/**
	 * @return the on
	 */
	public BufferedImage getOn() {
		return on;
	}

	/**
	 * @param on
	 *            the on to set
	 */
	public void setOn(BufferedImage on) {
		this.on = on;
	}

	/**
	 * @return the overviewList
	 */
	public PatternOverview[] getOverviewList() {
		return overviewList;
	}

	/**
	 * @param overview_list
	 *            the overviewList to set
	 */
	public void setOverviewList(PatternOverview[] overview_list) {
		this.overviewList = overview_list;
	}

	/**
	 * @return the overviewPanel
	 */
	public JPanel getOverviewPanel() {
		return overviewPanel;
	}

	/**
	 * @param overviewPanel
	 *            the overviewPanel to set
	 */
	public void setOverviewPanel(JPanel overviewPanel) {
		this.overviewPanel = overviewPanel;
	}

	/**
	 * @return the overviewPanel2
	 */
	public JPanel getOverviewPanel2() {
		return overviewPanel2;
	}

	/**
	 * @param overviewPanel2
	 *            the overviewPanel2 to set
	 */
	public void setOverviewPanel2(JPanel overviewPanel2) {
		this.overviewPanel2 = overviewPanel2;
	}

	/**
	 * @return the patternInhalt
	 */
	public List getPatternInhalt() {
		return patternInhalt;
	}

	/**
	 * @param pattern_inhalt
	 *            the patternInhalt to set
	 */
	public void setPatternInhalt(List pattern_inhalt) {
		this.patternInhalt = pattern_inhalt;
	}

	/**
	 * @return the pattern_state
	 */
	public boolean[] getPattern_state() {
		return Pattern_state;
	}

	/**
	 * @param pattern_state
	 *            the pattern_state to set
	 */
	public void setPattern_state(boolean[] pattern_state) {
		this.Pattern_state = pattern_state;
	}

	/**
	 * @return the saveConfigDialog
	 */
	public SaveConfigDialog getSaveConfigDialog() {
		return saveConfigDialog;
	}

	/**
	 * @param saveConfigDialog
	 *            the saveConfigDialog to set
	 */
	public void setSaveConfigDialog(SaveConfigDialog saveConfigDialog) {
		this.saveConfigDialog = saveConfigDialog;
	}

	/**
	 * @return the scrollInterfacePanel
	 */
	public JScrollPane getScrollInterfacePanel() {
		return scrollInterfacePanel;
	}

	/**
	 * @param scrollInterfacePanel
	 *            the scrollInterfacePanel to set
	 */
	public void setScrollInterfacePanel(JScrollPane scrollInterfacePanel) {
		this.scrollInterfacePanel = scrollInterfacePanel;
	}

	/**
	 * @return the startDialog
	 */
	public StartDialog getStartDialog() {
		return startDialog;
	}

	/**
	 * @param startDialog
	 *            the startDialog to set
	 */
	public void setStartDialog(StartDialog startDialog) {
		this.startDialog = startDialog;
	}

	/**
	 * @return the up
	 */
	public BufferedImage getUp() {
		return up;
	}

	/**
	 * @param up
	 *            the up to set
	 */
	public void setUp(BufferedImage up) {
		this.up = up;
	}

	/**
	 * @return the x2t
	 */
	public Xml2Tree getX2t() {
		return x2t;
	}

	/**
	 * @param x2t
	 *            the x2t to set
	 */
	public void setX2t(Xml2Tree x2t) {
		this.x2t = x2t;
	}

	/**
	 * @param config
	 *            the config to set
	 */
	public void setConfig(Hashtable config) {
		this.config = config;
	}

	/**
	 * @param config_ind
	 *            the configIndex to set
	 */
	public void setConfigIndex(Hashtable config_ind) {
		this.configIndex = config_ind;
	}

	/**
	 * @param config_root
	 *            the configRoot to set
	 */
	public void setConfigRoot(Element config_root) {
		this.configRoot = config_root;
	}

	/**
	 * @param p_config
	 *            the p_config to set
	 */
	public void setP_config(List p_config) {
		this.p_config = p_config;
	}

	/**
	 * @param pat_ind
	 *            the patternIndex to set
	 */
	public void setPatternIndex(Hashtable pat_ind) {
		this.patternIndex = pat_ind;
	}

	/**
	 * @param sets
	 *            the sets to set
	 */
	public void setSets(Hashtable sets) {
		this.sets = sets;
	}

	/**
	 * @return the isLin
	 */
	public static boolean isLin() {
		return isLin;
	}

	/**
	 * @return the isMac
	 */
	public static boolean isMac() {
		return isMac;
	}

	/**
	 * @return the isWin
	 */
	public static boolean isWin() {
		return isWin;
	}

	/**
	 * Startet die Flashanimation.
	 * 
	 * @param name
	 *            Der relative Pfad des Films.
	 */
	public static void StartFlash(String name) {
		// The platform flags are private and never assigned after initialisation, so only the
		// Windows branch runs.
		if (isWin()) {

			try {
				Runtime r = Runtime.getRuntime();
				String filetoexe = System.getProperty("user.dir") + System.getProperty("file.separator") + name;
				// exec(String) splits the command at whitespace, so the working directory and name
				// must contain no spaces.
				r.exec(filetoexe);
			} catch (Exception e) {
				// Failures in every branch are only printed.
				System.out.println(e.toString());
			}
		}

		if (isMac()) {

			try {
				// The Mac branch opens the film as a file URL in a browser.
				String filetoexe = "file:///" + System.getProperty("user.dir") + System.getProperty("file.separator")
						+ name;
				LinksFrame lf = new LinksFrame();
				lf.startBrowser(filetoexe);
			} catch (Exception e) {
				System.out.println(e.toString());
			}

		}

		if (isLin()) {
			try {
				Runtime myRuntime = Runtime.getRuntime();
				String flashplayer = System.getProperty("user.dir") + System.getProperty("file.separator")
						+ "data/flashplayer/flashplayer";
				String film = System.getProperty("user.dir") + System.getProperty("file.separator") + name;
				String playcommando = flashplayer + " " + film;
				// Split at whitespace as well, so neither path may contain spaces.
				myRuntime.exec(playcommando);
			} catch (Exception e) {
				System.out.println(e.toString());
			}
		}
	}
}
