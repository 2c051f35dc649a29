/*
 * Builds the per-pattern view: a header label above a tabbed pane whose tabs are switched on by
 * the boolean array given to the constructor. Every panel is created lazily by its own getter,
 * which reads pattern-specific text from the element returned by
 * mainframe.getPatternElement(patternId) and shared headings from the root node's "dialog_text"
 * child. Each built panel is cached in a field, so later getter calls return the same instance.
 * The fields current, current2, text and buttonText are shared scratch state that the getters
 * overwrite in turn. clearMemory releases the images of whichever panels have been built.
 */
package emi;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jdom.Element;

import valviDex.MainPanel;
import valviDex.config.Exercise;

/**
 * Panel shown for one pattern; all XML lookups go through mainframe, so it must be non-null before
 * initialize runs.
 */
public class PatternOverview extends JPanel
{
	public Start mainframe = null;
	private static final long serialVersionUID = 1L;
	private JTabbedPane jtpPattern = null;
	private ThePattern jtpPatternInfo = null;
	private MainPanel valviDex = null;
	/**
	 * Used both as the key for mainframe.getPatternElement and as the exact, case-sensitive id
	 * matched in getValviDex.
	 */
	private String patternId = null; // mka, facade,...
	/**
	 * Read at indexes 0 to 6 in getJtpPattern, so it needs at least seven entries; true at an
	 * index adds the tab with that position.
	 */
	private boolean[] tabs;
	private Animation animPanel = null;
	private Participants parts = null;
	private UmlView umlViewPanel = null;
	private OverviewLabel overviewLabel = null;
	private CodePanel code = null;
	private PatternDescription patternDescription = null;
	/**
	 * Points at the pattern element in some getters and at the "dialog_text" element in others, so
	 * its value after a call depends on which getter ran last.
	 */
	private Element current = null;
	private Element current2 = null;
	/**
	 * Scratch text overwritten by getAnimPanel, getParticipantsPanel, getUmlviewPanel and
	 * getCodePanel; it holds no lasting meaning between calls.
	 */
	private String	text;
	private String	text1;
	private String	text2;
	private String buttonText;

	/**
	 * Fields are assigned before initialize because initialize reads mainframe, patternId and tabs
	 * through the getters.
	 */
	public PatternOverview(Start s, String p_name, boolean[] tabs)
	{
		super();
		mainframe = s;
		patternId = p_name;
		this.tabs = tabs;
		initialize();
	}

	private void initialize()
	{

		// Row 0 has weighty 0, so the header keeps its preferred height while the tabbed pane in
		// row 1 (weighty 100) takes all extra vertical space.
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.insets = new Insets(1, 1, 1, 1);
		gbc1.gridx = 0;
		gbc1.gridy = 0;
		gbc1.weightx = 100.0;
		gbc1.weighty = 0.0;
		gbc1.gridheight = 1;
		gbc1.gridwidth = 1;
		gbc1.fill = GridBagConstraints.BOTH;

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.insets = new Insets(1, 1, 1, 1);
		gbc2.gridx = 0;
		gbc2.gridy = 1;
		gbc2.weightx = 100.0;
		gbc2.weighty = 100.0;
		gbc2.gridheight = 2;
		gbc2.gridwidth = 1;
		gbc2.fill = GridBagConstraints.BOTH;

		// The same size goes to minimum, maximum and preferred, which pins the panel to one fixed
		// size under any layout manager.
		Dimension d1 = GuiDefs.overviewPanelSize;

		this.setMinimumSize(d1);
		this.setMaximumSize(d1);
		this.setPreferredSize(d1);
		this.setSize(d1);

		this.setLayout(new GridBagLayout());

		this.add(getOverviewLabel(), gbc1);

		this.setVisible(true);
		this.add(getJtpPattern(), gbc2);
	}

	private OverviewLabel getOverviewLabel()
	{
		if (overviewLabel == null)
		{
			// The label is built once; later calls skip the lookup and return the cached label.
			current = mainframe.getPatternElement(patternId);
			text1 = current.getChildText("pattern_title1");
			text2 = current.getChildText("pattern_title2");
			String path = current.getChildText("pattern_logo");
			
			overviewLabel = new OverviewLabel(mainframe,text1, text2, path);
			return overviewLabel;
		}
		return overviewLabel;
	}

	private Animation getAnimPanel()
	{
		// The heading lookups run on every call, even when animPanel already exists, so each call
		// resets current, text and buttonText.
		current = mainframe.getRootNode().getChild("dialog_text");
		text = current.getChildText("animation_text");
		buttonText=current.getChildText("start_button_text");
		
		current2 = mainframe.getPatternElement(patternId);
		if (this.animPanel == null)
		{
			String animPath = current2.getChildText("anim_icon");
			String animThemeHead = current.getChildText("thema");
			String animTimeHead = current.getChildText("dauer");
			String animThemeText = current2.getChildText("anim_info");
			String animTimeText = current2.getChildText("anim_time");
			String animMovie = current2.getChildText("anim_movie");
			String animMovieOmu = current2.getChildText("anim_movie_omu");
			animPanel = new Animation(text, buttonText, animPath, animThemeHead, animTimeHead, animThemeText, animTimeText,
					animMovie, animMovieOmu, this.mainframe);
		}
		return animPanel;
	}

	private Participants getParticipantsPanel()
	{
		current = mainframe.getRootNode().getChild("dialog_text");
		text = current.getChildText("animation_text");
		// Takes "start_button_text2", unlike the animation panel, which takes "start_button_text".
		buttonText=current.getChildText("start_button_text2");
		
		current2 = mainframe.getPatternElement(patternId);
		if (parts == null)
		{
			String memberPath = current2.getChildText("member_icon");
			String memberThemeHead = current.getChildText("thema");
			String memberTimeHead = current.getChildText("dauer");
			String memberAimHead = current.getChildText("aim_title");
			String memberPreconditionsHead = current.getChildText("precondition_title");
			String memberThemeText = current2.getChildText("member_info");
			String memberTimeText = current2.getChildText("member_time");
			String memberMovie = current2.getChildText("member_movie");
			String memberAim =  current2.getChildText("member_aim");
			String memberPreconditions =  current2.getChildText("member_preconditions");
			parts = new Participants(text,buttonText, memberPath, memberThemeHead, memberTimeHead, memberThemeText, memberTimeText,
					memberMovie,memberAimHead,memberAim,memberPreconditionsHead,memberPreconditions);
		}
		return parts;
	}

	
	private UmlView getUmlviewPanel()
	{
		current = mainframe.getRootNode().getChild("dialog_text");
		text = current.getChildText("animation_text");
		// Kept in a local, so unlike the two getters above this one leaves the buttonText field
		// unchanged.
		String startButton= current.getChildText("start_button_text2");
		
	

		current2 = mainframe.getPatternElement(patternId);
		if (umlViewPanel == null)
		{
			String umlViewPath = current2.getChildText("umlview_icon");
			String umlViewThemeHead = current.getChildText("thema");
			String umlViewTimeHead = current.getChildText("dauer");
			String umlViewAimHead = current.getChildText("aim_title");
			String umlViewPreconditionsHead = current.getChildText("precondition_title");
			String umlViewThemeText = current2.getChildText("umlview_info");
			String umlViewTimeText = current2.getChildText("umlview_time");
			String umlViewMovie = current2.getChildText("umlview_movie");
			String umlViewAim =  current2.getChildText("umlview_aim");
			String umlViewPreconditions =  current2.getChildText("umlview_preconditions");
			umlViewPanel = new UmlView(text,startButton, umlViewPath, umlViewThemeHead, umlViewTimeHead, umlViewThemeText, umlViewTimeText,
					umlViewMovie,umlViewAimHead,umlViewAim,umlViewPreconditionsHead,umlViewPreconditions);
		}
		return umlViewPanel;
	}
	
	/**
	 * Das Tabbed Pane bildet die einzelnen gezeigten Pattern ab.
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJtpPattern()
	{
		// This local shadows the field, so building the tabs does not change the shared current
		// field directly; the tab getters called below still do.
		Element current = mainframe.getPatternElement(patternId);
		if (jtpPattern == null)
		{
			jtpPattern = new JTabbedPane();

			// Fixed 980 by 720 pane size, independent of GuiDefs.overviewPanelSize.
			Dimension d1 = new Dimension(980, 720);
			jtpPattern.setMinimumSize(d1);
			jtpPattern.setMaximumSize(d1);
			jtpPattern.setPreferredSize(d1);
			jtpPattern.setSize(d1);

			// Tabs are added in a fixed order (summary, animation, participants, UML, puzzle,
			// description, code), so a tab's position depends on how many earlier flags are true;
			// titles come from the pattern element and icons from classpath resources.
			if (tabs[0])
				jtpPattern.addTab(current.getChildText("summary_tab"), new ImageIcon(getClass().getResource(
						GuiDefs.summary_icon_path)), getPatternInfo(), null);
			if (tabs[1])
				jtpPattern.addTab(current.getChildText("animation_tab"), new ImageIcon(getClass().getResource(
						GuiDefs.animation_icon_path)), getAnimPanel(), null);
			
			
			if (tabs[2])
				jtpPattern.addTab(current.getChildText("no_uml_tab"), new ImageIcon(getClass().getResource(
						GuiDefs.participants_icon_path)), getParticipantsPanel(), null);

			if (tabs[3])
				jtpPattern.addTab(current.getChildText("uml_tab"), new ImageIcon(getClass().getResource(
						GuiDefs.seq_diag_icon_path)), getUmlviewPanel(), null);
			
			if (tabs[4])
				jtpPattern.addTab(current.getChildText("puzzle_tab"), new ImageIcon(getClass().getResource(
						GuiDefs.class_diag_icon_path)), getValviDex(), null);

			if (tabs[5])
				jtpPattern.addTab(current.getChildText("pattern_tab"), new ImageIcon(getClass().getResource(
						GuiDefs.glossary_icon_path)), getPatternDescription(), null);
			if (tabs[6])
				jtpPattern.addTab(current.getChildText("code_tab"), new ImageIcon(getClass().getResource(GuiDefs.code_icon_path)),
						getCodePanel(), null);
			// getPatternInfo has just filled jtpPatternInfo in the tabs[0] branch, so the summary
			// tab is selected whenever it exists.
			if (tabs[0])
				jtpPattern.setSelectedComponent(jtpPatternInfo);
		}
		return jtpPattern;
	}

	/**
	 * Baut die Zusammenfassung aus den Texten des Patterns.
	 * 
	 * @return emi.ThePattern
	 */
	private ThePattern getPatternInfo()
	{
		// getChild(...).getText() needs the children patterns_job, use_pattern_for,
		// not_use_pattern_for and icon_path to exist, whereas getChildText for the headings yields
		// null when a child is absent.
		current = mainframe.getPatternElement(patternId);
		current2 = mainframe.getRootNode().getChild("dialog_text");
		if (jtpPatternInfo == null)
		{
			// Indexes 0 to 2 hold the pattern's own texts and 3 to 5 their headings; for example
			// text[4], "use_for_title", becomes the title above text[1].
			String[] text = new String[6];
			text[0] = current.getChild("patterns_job").getText();
			text[1] = current.getChild("use_pattern_for").getText();
			text[2] = current.getChild("not_use_pattern_for").getText();
			text[3] = current2.getChildText("patterns_job_title");
			text[4] = current2.getChildText("use_for_title");
			text[5] = current2.getChildText("not_use_for_title");

			jtpPatternInfo = new ThePattern(text);
			jtpPatternInfo.setTextJtpPatternsJob(text[0]);
			jtpPatternInfo.setTextJtpUsePatternFor(text[1]);
			jtpPatternInfo.setTextJtpNotUsePattern(text[2]);
			jtpPatternInfo.setJlTitle1(text[3]);
			jtpPatternInfo.setJlTitle2(text[4]);
			jtpPatternInfo.setJlTitle3(text[5]);
			jtpPatternInfo.setJlPatternPicture(current.getChild("icon_path").getText());
		}
		return jtpPatternInfo;
	}
	
	/**
	 * Only panels that have been built are flushed; a null field means that tab was never
	 * requested. The header label, code panel and puzzle panel are not touched.
	 */
	public void clearMemory() {
		if (parts != null) {
			parts.flushImage();
		}
		if (animPanel != null) {
			animPanel.flushImage();
		}
		if (umlViewPanel != null) {
			umlViewPanel.flushImage();
		}
		if (patternDescription != null) {
			patternDescription.flushImage();
		}
		if (jtpPatternInfo != null) {
			jtpPatternInfo.flushImage();
		}
	}

	/**
	 * 
	 * @return emi.PatternDescription
	 */
	private PatternDescription getPatternDescription()
	{
		current = mainframe.getPatternElement(patternId);
		current2 = mainframe.getRootNode().getChild("dialog_text");
		if (patternDescription == null)
		{
			// Indexes 0 to 3 hold the pattern texts and 4 to 7 the matching headings from
			// "dialog_text", in the order description, advantages, disadvantages, participants.
			String[] text = new String[8];

			text[0] = current.getChild("pattern_description").getText();
			text[1] = current.getChild("pattern_advantages").getText();
			text[2] = current.getChild("pattern_disadvantages").getText();
			// getChildText lets a missing participants child yield null, while the three
			// getChild(...).getText() lookups above need their children to exist.
			text[3] = current.getChildText("pattern_participants");
			text[4] = current2.getChildText("pattern_description");
			text[5] = current2.getChildText("pattern_advantages");
			text[6] = current2.getChildText("pattern_disadvantages");
			text[7] = current2.getChildText("pattern_participants");

			patternDescription = new PatternDescription(text);
			patternDescription.setTextJtpDefinitions(text[0]);
			// setTextJtpDisadvantages fills the disadvantages pane and setTextJtpAdvantages the
			// advantages pane, so text[2] and text[1] land under the matching headings.
			patternDescription.setTextJtpDisadvantages(text[2]);
			patternDescription.setTextJtpAdvantages(text[1]);
			patternDescription.setJtpParticipants(text[3]);

			// PatternDescription places title 1 through 4 directly above the definitions,
			// advantages, disadvantages and participants panes, so heading k+4 sits over text k.
			patternDescription.setJlTitle1(text[4]);
			patternDescription.setJlTitle2(text[5]);
			patternDescription.setJlTitle3(text[6]);
			patternDescription.setJlTitle4(text[7]);
			// setJl_PatternPicture loads the image via Start.loadImage, records whether an icon
			// resulted in its exists flag, and draws a one-pixel black border either way.
			patternDescription.setJl_PatternPicture(current.getChild("pattern_uml_icon").getText());

		}
		return patternDescription;
	}

	private CodePanel getCodePanel()
	{
		// Unlike the other getters, this one reads the pattern element only when it builds the
		// panel, so cached calls leave current and text untouched.
		if (code == null)
		{
			current = mainframe.getPatternElement(patternId);
			text = current.getChildText("code");
			code = new CodePanel(text);
		}
		return code;
	}

	private MainPanel getValviDex()
	{
		// patternId must be non-null. An id not listed leaves valviDex null, so null is returned
		// and the lookup repeats on the next call.
		if (this.valviDex == null)
		{

			// Independent if statements; at most one can match because the ids are distinct, and
			// "template" selects Exercise.TEMPLATEMETHOD.
			if(patternId.equals("proxy"))
				valviDex = new MainPanel(Exercise.PROXY);
			if(patternId.equals("facade"))
				valviDex = new MainPanel(Exercise.FACADE);
			if(patternId.equals("state"))
				valviDex = new MainPanel(Exercise.STATE);
			if(patternId.equals("template"))
				valviDex = new MainPanel(Exercise.TEMPLATEMETHOD);
			if(patternId.equals("iterator"))
				valviDex = new MainPanel(Exercise.ITERATOR);
			if(patternId.equals("observer"))
				valviDex = new MainPanel(Exercise.OBSERVER);
			if(patternId.equals("composite"))
				valviDex = new MainPanel(Exercise.COMPOSITE);
			if(patternId.equals("decorator"))
				valviDex = new MainPanel(Exercise.DECORATOR);
			if(patternId.equals("mka"))
				valviDex = new MainPanel(Exercise.MKA);
			
		}
		return valviDex;
	}
	
	
	/**
	 * @param buttonText The buttonText to set.
	 */
	public void setButtonText(String buttonText)
	{
		// Only the stored field changes; panels already built keep the button text they were
		// created with.
		this.buttonText = buttonText;
	}

	/**
	 * @return Returns the buttonText.
	 */
	public String getButtonText()
	{
		return buttonText;
	}

	/**
	 * @return Returns the code.
	 */
	public CodePanel getCode()
	{
		return code;
	}

	/**
	 * @param code The code to set.
	 */
	public void setCode(CodePanel code)
	{
		this.code = code;
	}

	/**
	 * @return Returns the current.
	 */
	public Element getCurrent()
	{
		// Returns whichever element the most recently called getter stored, which may be the
		// pattern element or "dialog_text".
		return current;
	}

	/**
	 * @param current The current to set.
	 */
	public void setCurrent(Element current)
	{
		this.current = current;
	}

	/**
	 * @return Returns the current2.
	 */
	public Element getCurrent2()
	{
		return current2;
	}

	/**
	 * @param current2 The current2 to set.
	 */
	public void setCurrent2(Element current2)
	{
		this.current2 = current2;
	}

	/**
	 * @return Returns the mainframe.
	 */
	public Start getMainframe()
	{
		return mainframe;
	}

	/**
	 * @param mainframe The mainframe to set.
	 */
	public void setMainframe(Start mainframe)
	{
		this.mainframe = mainframe;
	}

	/**
	 * @return Returns the parts.
	 */
	public Participants getParts()
	{
		return parts;
	}

	/**
	 * @param parts The parts to set.
	 */
	public void setParts(Participants parts)
	{
		this.parts = parts;
	}

	/**
	 * @return Returns the pattern_id.
	 */
	public String getPatternId()
	{
		return patternId;
	}

	/**
	 * @param pattern_id The pattern_id to set.
	 */
	public void setPatternId(String pattern_id)
	{
		// Affects only panels built after the change, because every already-built panel is cached
		// and never rebuilt.
		this.patternId = pattern_id;
	}

	/**
	 * @return Returns the tabs.
	 */
	public boolean[] getTabs()
	{
		return tabs;
	}

	/**
	 * @param tabs The tabs to set.
	 */
	public void setTabs(boolean[] tabs)
	{
		// After getJtpPattern has run, the tab set is fixed; a new array only matters if
		// jtpPattern is null when getJtpPattern is next called.
		this.tabs = tabs;
	}

	/**
	 * @return Returns the text.
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * @param text
	 *          The text to set.
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	/**
	 * @return Returns the text1.
	 */
	public String getText1()
	{
		return text1;
	}

	/**
	 * @param text1
	 *          The text1 to set.
	 */
	public void setText1(String text1)
	{
		this.text1 = text1;
	}

	/**
	 * @return Returns the text2.
	 */
	public String getText2()
	{
		return text2;
	}

	/**
	 * @param text2
	 *          The text2 to set.
	 */
	public void setText2(String text2)
	{
		this.text2 = text2;
	}

	/**
	 * @return Returns the umlViewPanel.
	 */
	public UmlView getUmlViewPanel()
	{
		return umlViewPanel;
	}

	/**
	 * @param umlViewPanel
	 *          The umlViewPanel to set.
	 */
	public void setUmlViewPanel(UmlView umlViewPanel)
	{
		this.umlViewPanel = umlViewPanel;
	}

	/**
	 * @param anim_panel
	 *          The anim_panel to set.
	 */
	public void setAnimPanel(Animation anim_panel)
	{
		this.animPanel = anim_panel;
	}

	/**
	 * @param jtp_pattern_info
	 *          The jtp_pattern_info to set.
	 */
	public void setJtpPatternInfo(ThePattern jtp_pattern_info)
	{
		// Setting null makes the next getPatternInfo call build a fresh summary panel, which is
		// not added to the existing tabbed pane.
		this.jtpPatternInfo = jtp_pattern_info;
	}

	/**
	 * @param jtp_pattern
	 *          The jtp_pattern to set.
	 */
	public void setJtpPattern(JTabbedPane jtp_pattern)
	{
		// Replaces only the field; the pane already added to this panel by initialize stays in the
		// layout.
		this.jtpPattern = jtp_pattern;
	}

	/**
	 * @param overviewLabel
	 *          The overviewLabel to set.
	 */
	public void setOverviewLabel(OverviewLabel overviewLabel)
	{
		this.overviewLabel = overviewLabel;
	}

	/**
	 * @param patternDescription
	 *          The patternDescription to set.
	 */
	public void setPatternDescription(PatternDescription patternDescription)
	{
		this.patternDescription = patternDescription;
	}

	/**
	 * @param valviDex
	 *          The valviDex to set.
	 */
	public void setValviDex(MainPanel valviDex)
	{
		// A non-null value stops getValviDex from choosing an exercise by patternId, and that
		// instance is returned from then on.
		this.valviDex = valviDex;
	}

}
