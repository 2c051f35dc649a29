package valviDex.classview;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphCellEditor;
import org.jgraph.graph.VertexView;

/**
 * Ansicht einer ClassCell. Gezeichnet und bearbeitet wird jede Klasse durch ein FlyweightUIClass,
 * in das vor jeder Verwendung der ClassWrapper der Zelle eingesetzt wird.
 */
public class ClassVertexView extends VertexView {

	private static final long serialVersionUID = 1L;

	/** Der Editor wird vor dem Renderer erzeugt: FlyweightUIClass merkt sich den zuletzt uebergebenen */
	private static final ClassEditor editor = new ClassEditor();

	private static final ClassRenderer renderer = new ClassRenderer();

	/**
	 * Gesetzt, waehrend der Renderer eine Klasse einsetzt: sein Kontrollkaestchen ruft dabei
	 * stopCellEditing des gemeinsamen Editors auf, das eine laufende Bearbeitung nicht beenden darf
	 */
	private static boolean rendering = false;

	public ClassVertexView(Object cell) {
		super(cell);
	}

	@Override
	public CellViewRenderer getRenderer() {
		return renderer;
	}

	@Override
	public GraphCellEditor getEditor() {
		return editor;
	}

	/**
	 * Zeichnet eine Klasse mit dem gemeinsamen FlyweightUIClass.
	 */
	static class ClassRenderer implements CellViewRenderer {

		private FlyweightUIClass ui = new FlyweightUIClass(editor);

		public Component getRendererComponent(JGraph graph, CellView view, boolean sel, boolean focus,
				boolean preview) {
			rendering = true;
			ui.installAttributes(graph.getModel().getValue(view.getCell()), view, false, graph);
			rendering = false;
			return ui;
		}
	}

	/**
	 * Bearbeitet eine Klasse in der Zelle. FlyweightUIClass erhaelt den Editor selbst und beendet
	 * damit die Bearbeitung; der Wert ist danach der bearbeitete ClassWrapper.
	 */
	static class ClassEditor implements GraphCellEditor {

		private EventListenerList listeners = new EventListenerList();

		private FlyweightUIClass ui = new FlyweightUIClass(this);

		public Component getGraphCellEditorComponent(JGraph graph, Object cell, boolean isSelected) {
			ui.installAttributes(graph.getModel().getValue(cell), graph.getGraphLayoutCache().getMapping(cell, false),
					true, graph);
			return ui;
		}

		public Object getCellEditorValue() {
			return ui.getValue();
		}

		public boolean isCellEditable(EventObject event) {
			return true;
		}

		public boolean shouldSelectCell(EventObject event) {
			return true;
		}

		public boolean stopCellEditing() {
			if (rendering) {
				return false;
			}
			ChangeEvent e = new ChangeEvent(this);
			for (CellEditorListener l : listeners.getListeners(CellEditorListener.class)) {
				l.editingStopped(e);
			}
			return true;
		}

		public void cancelCellEditing() {
			ChangeEvent e = new ChangeEvent(this);
			for (CellEditorListener l : listeners.getListeners(CellEditorListener.class)) {
				l.editingCanceled(e);
			}
		}

		public void addCellEditorListener(CellEditorListener l) {
			listeners.add(CellEditorListener.class, l);
		}

		public void removeCellEditorListener(CellEditorListener l) {
			listeners.remove(CellEditorListener.class, l);
		}
	}
}
