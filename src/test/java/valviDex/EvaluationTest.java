/*
 * Checks the hints returned by evaluateExercises for the pattern exercises. eval edits the XML
 * class list of a Puzzle directly, then evaluates it. Each test compares the result with the task
 * hint, the solution text or a congratulation. eval reuses the open puzzle while the task stays
 * the same, so edits accumulate over the calls of one test; close runs after each test.
 */
package valviDex;

import static org.junit.Assert.*;

import java.util.List;

import org.jdom.Element;
import org.junit.After;
import org.junit.Test;

import valviDex.config.Exercise;

/** Die Regeln von evaluateExercises: Ausgangsdiagramm, geloeste Aufgabe und ein fehlender Teil */
public class EvaluationTest {

	/**
	 * Puzzle of the current task, created by eval and closed after each test.
	 */
	private Puzzle p;

	@After
	public void close() throws Exception {
		p.close();
	}

	/** Aendert oder ergaenzt Klassen: "Name abstract ver:X ref:X agg:X op:Typ:Name att:Typ:Name -ref" */
	private String eval(int task, String... specs) throws Exception {
		// A new Puzzle is made only on the first call or for another task. A test that needs a
		// fresh diagram of the same task closes p and sets it to null.
		if (p == null || p.draw.getTask() != task) {
			p = new Puzzle(task);
		}
		for (String spec : specs) {
			String[] t = spec.split(" ");
			// An unknown name adds a new umlclass with abstract false to the class list.
			Element c = p.xml(t[0]);
			if (c == null) {
				c = new Element("umlclass").addContent(new Element("name").setText(t[0]))
						.addContent(new Element("abstract").setText("false"));
				p.ex().getClassList().add(c);
			}
			// Each further token is split at colons. "abstract" sets the flag, "-ref" removes
			// every ref child, and "ver:Grafik" adds a ver child with text Grafik.
			// "op:void:zeichne()" adds an op element whose children take the first letter as
			// prefix: oDatentyp void and oName zeichne().
			for (int i = 1; i < t.length; i++) {
				String[] v = t[i].split(":");
				if (v[0].equals("abstract")) {
					c.getChild("abstract").setText("true");
				} else if (v[0].startsWith("-")) {
					c.removeChildren(v[0].substring(1));
				} else if (v.length == 2) {
					c.addContent(new Element(v[0]).setText(v[1]));
				} else {
					String k = v[0].substring(0, 1);
					c.addContent(new Element(v[0]).addContent(new Element(k + "Datentyp").setText(v[1]))
							.addContent(new Element(k + "Name").setText(v[2])));
				}
			}
		}
		return p.ex().evaluateExercises();
	}

	/** Kein Ausgangsdiagramm ist schon geloest */
	@Test
	public void startingDiagramsGetHints() throws Exception {
		// Runs every task constant from PROXY to DECORATOR on its starting diagram and closes each
		// puzzle before the next. None may give the solution text or a congratulation.
		for (int t = Exercise.PROXY; t <= Exercise.DECORATOR; t++) {
			String hint = eval(t);
			assertNotEquals(Puzzle.TEXT.getSOLUTION(), hint);
			assertFalse(hint, hint.isEmpty() || hint.startsWith("Gratulation"));
			p.close();
		}
	}

	@Test
	public void composite() throws Exception {
		String ops = " op:void:zeichne() op:void:entferne(Grafik) op:void:f\u00fcgeHinzu(Grafik) op:Grafik:gibKindobjekt(int)";
		// Without Logo the hint names the missing class. The second call adds Logo as a subclass
		// of Grafik, which completes the diagram.
		assertEquals("Die Klasse Logo fehlt. ", eval(Exercise.COMPOSITE, "Grafik abstract agg:Logo" + ops,
				"Linie ver:Grafik op:void:zeichne()", "Text ver:Grafik op:void:zeichne()", "Rechteck ver:Grafik op:void:zeichne()"));
		assertTrue(eval(Exercise.COMPOSITE, "Logo ver:Grafik" + ops).startsWith("Gratulation! Das UML-Puzzle zum Kompositum"));
	}

	/** Logo vor Grafik und Text vor Linie, wie nach Loeschen und neu Anlegen: jede Klasse zaehlt fuer sich */
	@Test
	public void compositeInOtherOrder() throws Exception {
		String ops = " op:void:zeichne() op:void:entferne(Grafik) op:void:f\u00fcgeHinzu(Grafik) op:Grafik:gibKindobjekt(int)";
		eval(Exercise.COMPOSITE, "Grafik abstract" + ops, "Linie ver:Grafik op:void:male()", "Text ver:Grafik op:void:zeichne()",
				"Rechteck ver:Grafik op:void:zeichne()", "Logo ver:Grafik" + ops);
		// Each named class is removed and appended, so they end up last in the order Text, Linie,
		// Logo, Grafik: Logo before Grafik and Text before Linie.
		List<Object> l = p.ex().getClassList();
		for (String n : new String[] { "Text", "Linie", "Logo", "Grafik" }) {
			l.add(l.remove(l.indexOf(p.xml(n))));
		}
		assertEquals("Die Operation in der Klasse Linie ist falsch geschrieben. Beachte bitte, dass diese Operation identisch mit "
				+ "einer bestimmten Operation der Oberklasse sein muss. \nDer Klasse Logo fehlt noch eine Aggregation( Ein Logo "
				+ "besteht aus einfachen grafischen Objekten ). ", eval(Exercise.COMPOSITE));
		// "-op" clears Grafik's operations before four wrong ones are added, and Linie gets
		// zeichne() back. Every operation is now wrong, which gives the hint for all operations.
		assertEquals("Alle Operationen sind falsch geschrieben. \u00dcberpr\u00fcfe auch die Datentypen. \n", eval(Exercise.COMPOSITE,
				"Grafik agg:Logo -op op:int:a() op:int:b() op:int:c() op:int:d()", "Linie -op op:void:zeichne()"));
	}

	@Test
	public void observer() throws Exception {
		assertEquals(Puzzle.TEXT.getTASK_09_OBS(), eval(Exercise.OBSERVER, "ZentraleParkUhrzeit ver:Subjekt att:int:uhrzeit",
				"FreizeitParkUhr abstract ver:Beobachter ref:ZentraleParkUhrzeit", "AnalogUhr ver:FreizeitParkUhr",
				"DigitalUhr ver:FreizeitParkUhr"));
		// Adding the standort attribute to FreizeitParkUhr turns the task hint into the solution
		// text.
		assertEquals(Puzzle.TEXT.getSOLUTION(), eval(Exercise.OBSERVER, "FreizeitParkUhr att:String:standort"));
	}

	@Test
	public void facade() throws Exception {
		assertEquals(Puzzle.TEXT.getTASK_03_FAC(), eval(Exercise.FACADE, "Pfoertner ref:Kueche ref:Gaertner ref:Personalrat",
				"Vertreter ref:Pfoertner", "Besucher ref:Pfoertner", "Lieferant ref:Pfoertner"));
		// "-ref" removes the old reference before the new one is added, so each client ends with
		// only a ref to Pfoertner.
		assertEquals(Puzzle.TEXT.getSOLUTION(), eval(Exercise.FACADE, "Vertreter -ref ref:Pfoertner",
				"Besucher -ref ref:Pfoertner", "Lieferant -ref ref:Pfoertner"));
	}

	@Test
	public void proxy() throws Exception {
		assertEquals(Puzzle.TEXT.getTASK_07_PRO(), eval(Exercise.PROXY,
				"Gutschein op:boolean:ueberpruefeIdentitaet() ref:Identitaet", "Identitaet"));
		assertEquals(Puzzle.TEXT.getSOLUTION(), eval(Exercise.PROXY, "Gutschein ver:Geld"));
	}

	@Test
	public void decorator() throws Exception {
		assertEquals(Puzzle.TEXT.getTASK_02_DEC(), eval(Exercise.DECORATOR, "Dekorierer ref:Werkzeug"));
		assertEquals(Puzzle.TEXT.getSOLUTION(), eval(Exercise.DECORATOR, "Dekorierer ver:Werkzeug"));
	}

	@Test
	public void iterator() throws Exception {
		assertEquals(Puzzle.TEXT.getTASK_04_ITE(), eval(Exercise.ITERATOR, "BesucherListe ver:AbstrakteListe",
				"BesucherListenIterator ver:Iterator"));
		assertEquals(Puzzle.TEXT.getSOLUTION(), eval(Exercise.ITERATOR, "BesucherListenIterator ref:BesucherListe"));
	}

	@Test
	public void state() throws Exception {
		assertEquals(Puzzle.TEXT.getTASK_07_STA(), eval(Exercise.STATE, "Einstiegsbereit ver:Zustand", "Ueberpruefend ver:Zustand",
				"Losfahrend ver:Zustand", "Fahrend ver:Zustand", "Anhaltend ver:Zustand", "Ausstiegsbereit"));
		assertEquals(Puzzle.TEXT.getSOLUTION(), eval(Exercise.STATE, "Ausstiegsbereit ver:Zustand"));
	}

	@Test
	public void templateMethod() throws Exception {
		String ops = " op:void:baueBahn() op:void:baueWasserbahn() op:void:baueAchterbahn() op:void:baueRutschbahn()";
		// Ohne die drei Unterklassen, Fichtenflitzer verweist auf deren Oberklassen
		assertTrue(eval(Exercise.TEMPLATEMETHOD, "Bahn abstract" + ops, "Fichtenflitzer op:void:baueRutschbahn() ref:Stromversorgung"
				+ " ref:Wagen ref:Schiene").startsWith(" Die drei Klassen MittlereStromversorgung, Sommerrodelbob und  Rutschbahn muessen"));
		// p is reset so that eval builds a fresh starting diagram instead of extending the one
		// just checked.
		p.close();
		p = null;
		assertEquals("Eine Referenzen fehlt noch in Fichtenflitzer. \n", eval(Exercise.TEMPLATEMETHOD, "Bahn abstract" + ops,
				"MittlereStromversorgung ver:Stromversorgung", "Sommerrodelbob ver:Wagen", "Rutschbahn ver:Schiene",
				"Fichtenflitzer ver:Bahn op:void:baueRutschbahn() ref:MittlereStromversorgung ref:Sommerrodelbob"));
		assertTrue(eval(Exercise.TEMPLATEMETHOD, "Fichtenflitzer ref:Rutschbahn").startsWith("Gratulation! Das UML-Puzzle zur Templatemethode"));
	}
}
