package valviDex;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

import valviDex.config.Exercise;
import valviDex.frames.InfoFrame;

/**
 * Diese Klasse führt den Undo Mechanismus
 * und speichert den letzen Stand der UML Klassen ab.
 * 
 *
 */
public class Undo {

	private boolean noUndo = true;
	/**
	 * counter counts stored steps and actualPosition the undos currently applied. showStep and
	 * redoStep keep actualPosition between 0 and counter; the setters do not check this.
	 */
	private int counter = 0;
	private int actualPosition = 0;
	private DrawPanel draw;
	private List classList;
	private List classListPattern;
	private List classListActual;
	UmlBuilder ub;
	Document d;
	
	/**
	 * Konstruktor.
	 * @param Uebergabeparameter draw
	 */
	public Undo(DrawPanel draw){
		this.draw = draw;
		ub = new UmlBuilder(this.draw);
		
		// The task-to-file mapping is repeated in addStep and writeXML and must match in all three
		// places. For a task matching none of them, d stays null.
		if(draw.getTask()==Exercise.COMPOSITE){
		d = ub.getXML("undoComposite.xml");
		}
		else if(draw.getTask()==Exercise.OBSERVER){
		d = ub.getXML("undoObserver.xml");
		}
		else if(draw.getTask()==Exercise.FACADE){
			d = ub.getXML("undoFacade.xml");
		}
		else if(draw.getTask()==Exercise.ITERATOR){
			d = ub.getXML("undoIterator.xml");
		}
		else if(draw.getTask()==Exercise.DECORATOR){
			d = ub.getXML("undoDecorator.xml");

		}
		else if(draw.getTask()==Exercise.TEMPLATEMETHOD){
			d = ub.getXML("undoTemplateMethod.xml");
		}
		else if(draw.getTask()==Exercise.STATE){
			d = ub.getXML("undoState.xml");
		}
		else if(draw.getTask()==Exercise.PROXY){
			d = ub.getXML("undoProxy.xml");
		}
		else if(draw.getTask()==Exercise.MKA){
			d = ub.getXML("undoMKA.xml");
		}
	}

	/**
	 * Speichert einen neuen Schritt, erhoeht den Zaehler
	 * und zeichnet die Buttons neu.
	 */
	public void checkUndo(){
				// Each call stores exactly one snapshot and raises counter by one.
				addStep();
				counter++;
				draw.getButton().repaint();
	}
	
	/**
	 * Sammelt die gespeicherten Daten aus dem DrawPanel
	 * und fuegt diese in eine gemeinsame Struktur zusammen. Diese Struktur wird dann gespeichert.
	 */
	public void addStep() {
		int x = 0;
		classListPattern = draw.returnExercise().getClassList();
		if(draw.getTask()==Exercise.COMPOSITE){
			// The undo file is reloaded on every step, so the file, not the in-memory document,
			// carries the history between calls.
			d = ub.getXML("undoComposite.xml");
			}
			else if(draw.getTask()==Exercise.OBSERVER){
			d = ub.getXML("undoObserver.xml");
			}
			else if(draw.getTask()==Exercise.FACADE){
				d = ub.getXML("undoFacade.xml");
			}
			else if(draw.getTask()==Exercise.ITERATOR){
				d = ub.getXML("undoIterator.xml");
			}
			else if(draw.getTask()==Exercise.DECORATOR){
				d = ub.getXML("undoDecorator.xml");

			}
			else if(draw.getTask()==Exercise.TEMPLATEMETHOD){
				d = ub.getXML("undoTemplateMethod.xml");
			}
			else if(draw.getTask()==Exercise.STATE){
				d = ub.getXML("undoState.xml");
			}
			else if(draw.getTask()==Exercise.PROXY){
				d = ub.getXML("undoProxy.xml");
			}
			else if(draw.getTask()==Exercise.MKA){
				d = ub.getXML("undoMKA.xml");
			}
		
		// getChildren returns a live list, so inserting into classList changes the document
		// itself. At least one back element must exist, since its clone is the template; reset
		// always leaves one.
		classList = d.getRootElement().getChildren("back");
		Element clone = (Element) d.getRootElement().getChild("back").clone();
		clone.removeChildren("umlclass");
		// The new snapshot goes in at index 0, so the latest step is always the first back
		// element. It keeps the first back's attributes and other children but no umlclass
		// entries.
		classList.add(0,clone);
		
		Element current = (Element) classList.get(0);
		// Each class of the current exercise is rebuilt into new elements from its text values, so
		// later edits to the drawing leave the stored snapshot unchanged.
		for(int i=0;i<classListPattern.size();i++){
			Element referencedElement = (Element)classListPattern.get(i);
			Element classTemp = new Element("umlclass");
		
			String tempClassName =referencedElement.getChildText("name");
			Element classNameTemp = new Element ("name");
			classNameTemp.setText(tempClassName); 
			classTemp.addContent(classNameTemp);

			String tempX =referencedElement.getChildText("x");
			Element xTemp = new Element ("x");
			xTemp.setText(tempX); 
			classTemp.addContent(xTemp);
				
			String tempY =referencedElement.getChildText("y");
			Element yTemp = new Element ("y");
			yTemp.setText(tempY); 
			classTemp.addContent(yTemp);
			
			String tempAbstr =referencedElement.getChildText("abstract");
			Element abstrTemp = new Element ("abstract");
			abstrTemp.setText(tempAbstr); 
			classTemp.addContent(abstrTemp);
			
			
			List atts = referencedElement.getChildren("att");
			
			for(x=0;x<atts.size();x++){
				Element attTemp = new Element("att");
				Element referencedAtt = (Element)atts.get(x);
				
				String tempAttD =referencedAtt.getChildText("aDatentyp");
				Element attDTemp = new Element ("aDatentyp");
				attDTemp.setText(tempAttD); 
				
				String tempAttN =referencedAtt.getChildText("aName");
				Element attNTemp = new Element ("aName");
				attNTemp.setText(tempAttN); 
				
				// An attribute is stored only when both type and name are non-empty; partly filled
				// attributes are left out of the snapshot.
				if((!"".equals(attDTemp.getText()))&&(!"".equals(attNTemp.getText()))){
					attTemp.addContent(attDTemp);
					attTemp.addContent(attNTemp);
					classTemp.addContent(attTemp);
				}
			}
			
			
			List ops = referencedElement.getChildren("op");
			
			for(x=0;x<ops.size();x++){
				Element opTemp = new Element("op");
				Element referencedOp = (Element)ops.get(x);
				
				String tempOpD =referencedOp.getChildText("oDatentyp");
				Element opDTemp = new Element ("oDatentyp");
				opDTemp.setText(tempOpD); 
				
				String tempopN =referencedOp.getChildText("oName");
				Element opNTemp = new Element ("oName");
				opNTemp.setText(tempopN); 
				
				// Same rule for operations: type and name must both be non-empty.
				if((!"".equals(opDTemp.getText()))&&(!"".equals(opNTemp.getText()))){
					opTemp.addContent(opDTemp);
					opTemp.addContent(opNTemp);
					classTemp.addContent(opTemp);
				}
			}
			
			
			List vers = referencedElement.getChildren("ver");
			
			// These entries, like ref, kom and agg below, are copied as plain text with no
			// emptiness check.
			for(x=0;x<vers.size();x++){
				Element verTemp = new Element("ver");
				Element referencedVer = (Element)vers.get(x);
				
				String tempVer =referencedVer.getText();
				verTemp.setText(tempVer); 
				
				classTemp.addContent(verTemp);
			}

			
			List refs = referencedElement.getChildren("ref");
			
			for(x=0;x<refs.size();x++){
				Element refTemp = new Element("ref");
				Element referencedRef = (Element)refs.get(x);
				
				String tempRef =referencedRef.getText();
				refTemp.setText(tempRef); 
				
				classTemp.addContent(refTemp);
			}

			
			List koms = referencedElement.getChildren("kom");
			
			for(x=0;x<koms.size();x++){
				Element komTemp = new Element("kom");
				Element referencedKom = (Element)koms.get(x);
				
				String tempKom =referencedKom.getText();
				komTemp.setText(tempKom); 
				
				classTemp.addContent(komTemp);
			}
			

			List aggs = referencedElement.getChildren("agg");
			
			for(x=0;x<aggs.size();x++){
				Element aggTemp = new Element("agg");
				Element referencedAgg = (Element)aggs.get(x);
				
				String tempAgg =referencedAgg.getText();
				aggTemp.setText(tempAgg); 
				
				classTemp.addContent(aggTemp);
			}

			current.addContent(classTemp);
			
		}
		// Writes back the whole document, including all earlier snapshots.
		writeXML();
	}
	
	/**
	 * Schreibt die gesamte Struktur in die Undo-Datei der aktuellen Aufgabe.
	 */
	public void writeXML(){
		if(draw.getTask()==Exercise.COMPOSITE){
		ub.writeXML(d,"undoComposite.xml");
		}
		else if(draw.getTask()==Exercise.OBSERVER){
		ub.writeXML(d,"undoObserver.xml");
		}
		else if(draw.getTask()==Exercise.FACADE){
			ub.writeXML(d,"undoFacade.xml");
		}
		else if(draw.getTask()==Exercise.ITERATOR){
			ub.writeXML(d,"undoIterator.xml");
		}
		else if(draw.getTask()==Exercise.DECORATOR){
			ub.writeXML(d,"undoDecorator.xml");
		}
		else if(draw.getTask()==Exercise.TEMPLATEMETHOD){
			ub.writeXML(d,"undoTemplateMethod.xml");
		}
		else if(draw.getTask()==Exercise.STATE){
			ub.writeXML(d,"undoState.xml");
		}
		else if(draw.getTask()==Exercise.PROXY){
			ub.writeXML(d,"undoProxy.xml");
		}
		else if(draw.getTask()==Exercise.MKA){
			ub.writeXML(d,"undoMKA.xml");
		}
	}
	
	/**
	 * Loescht die gesamte Struktur, nur die Root mit einem leeren <back>
	 * bleibt bestehen.
	 */
	public void reset(){
		// Leaves one empty back element, which addStep needs as its clone template. counter and
		// actualPosition are not changed.
		d.getRootElement().removeChildren("back");
		Element backTemp = new Element("back");
		d.getRootElement().addContent(backTemp);
		writeXML();
	}
	
	/**
	 * Direkt nachdem ein Undo geklickt wird muss zunaechst abgefragt
	 * werden an welcher Stelle sich der Nutzer befindet.
	 * Erst wenn das Ende erreicht wurde wird darauf hingewiesen
	 * wird.
	 */
	public void showStep(){
		// The position moves before the exercise's undo() is called. When actualPosition equals
		// counter, the buttons are disabled and a warning is shown instead.
		if(actualPosition<counter){
			actualPosition++;
			draw.returnExercise().undo();
		}
		else{
			draw.getButton().setEverythingEnable(false);
			InfoFrame info = new InfoFrame(Exercise.WARNING_UNDO, draw);
			info.setVisible(true);
			info.setAlwaysOnTop(true);
		}
	}
	
	/**
	 * Direkt bei einem Klick auf Redo wird geprueft an welcher Stelle
	 * sich der Nutzer befindet.
	 * Erst wenn der Anfang erreicht wurde wird darauf hingewiesen.
	 */
	public void redoStep(){
		// Moves actualPosition back toward 0, then calls the same undo() as showStep. At 0 the
		// buttons are disabled and a warning is shown.
		if(actualPosition>0){
			actualPosition--;
			draw.returnExercise().undo();
		}
		else{
			draw.getButton().setEverythingEnable(false);
			InfoFrame info = new InfoFrame(Exercise.WARNING_REDO, draw);
			info.setVisible(true);
			info.setAlwaysOnTop(true);
		}
	}

	/**
	 * @return the counter
	 */
	public int getCounter() {
		return counter;
	}

	/**
	 * @param counter the counter to set
	 */
	public void setCounter(int counter) {
		this.counter = counter;
	}

	/**
	 * @return the draw
	 */
	public DrawPanel getDraw() {
		return draw;
	}

	/**
	 * @param draw the draw to set
	 */
	public void setDraw(DrawPanel draw) {
		this.draw = draw;
	}

	/**
	 * @return the actualPosition
	 */
	public int getActualPosition() {
		return actualPosition;
	}

	/**
	 * @param actualPosition the actualPosition to set
	 */
	public void setActualPosition(int actualPosition) {
		this.actualPosition = actualPosition;
	}

	/**
	 * @return the noUndo
	 */
	public boolean isNoUndo() {
		return noUndo;
	}

	/**
	 * @param noUndo the noUndo to set
	 */
	public void setNoUndo(boolean noUndo) {
		this.noUndo = noUndo;
	}

	/**
	 * @return the classListActual
	 */
	public List getClassListActual() {
		return classListActual;
	}

	/**
	 * @param classListActual the classListActual to set
	 */
	public void setClassListActual(List classListActual) {
		this.classListActual = classListActual;
	}

	/**
	 * @return the d
	 */
	public Document getD() {
		return d;
	}

	/**
	 * @param d the d to set
	 */
	public void setD(Document d) {
		this.d = d;
	}

	/**
	 * @return the classList
	 */
	public List getClassList() {
		return classList;
	}

	/**
	 * @param classList the classList to set
	 */
	public void setClassList(List classList) {
		this.classList = classList;
	}
	
	
}
