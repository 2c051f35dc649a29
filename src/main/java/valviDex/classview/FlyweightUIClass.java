/*
 * A Swing panel that edits one class node of a JGraph diagram inside its cell: a top row with a
 * checkbox and a text field for the label, and two header-less tables for attributes and
 * operations. installAttributes turns the cell value into a ClassWrapper and passes it to
 * installValue, which points the tables' row arrays at the wrapper's own arrays, so table edits
 * land straight in the wrapper. The listener callbacks for Enter in the label field, the checkbox,
 * table changes and tree selection copy state back into the wrapper, and most of them end editing
 * through the static CellEditor given to the constructor. The constructor and each method of the
 * panel catch and drop any NullPointerException.
 */
package valviDex.classview;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.Point2D;

import javax.swing.BorderFactory;
import javax.swing.CellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

import settings.GUISets;

import valviDex.config.Exercise;

public class FlyweightUIClass extends JPanel implements ActionListener, ItemListener, TreeSelectionListener,
        TableModelListener {

    private static final long serialVersionUID = 1L;

    // Title for Columns
    String[] columnNames = { "Datentyp", "Bezeichner" };

    // Data for Columns
    Object[][] data = { { "int", "PersonalNr" }, { "String", "Vorname" }, { "String", "Name" },
            { "Abteilung", "meineAbteilung" } };

    // Data für Operation
    public Object[][] rowData = { { "leer", "leerN" }, { "String", "Vorname" }, { "String", "Name" } };

    /**
     * Reads the rowData field on every call rather than a copy, so once installValue swaps rowData
     * the same model shows the new wrapper's operations and its row count follows that array's
     * length.
     */
    AbstractTableModel dataModelOp = new AbstractTableModel() {

        private static final long serialVersionUID = 1L;

        @Override
        public String getColumnName(int col) {
            return columnNames[col];
        }

        public int getRowCount() {
            return rowData.length;
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public Object getValueAt(int row, int col) {
            return rowData[row][col];
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            return true;
        }

        @Override
        public void setValueAt(Object value, int row, int col) {
            // Writes into the array installValue took from the wrapper, so the wrapper's
            // operations change in place; the update event then reaches tableChanged through the
            // listener registered in the constructor.
            rowData[row][col] = value;
            fireTableCellUpdated(row, col);
        }
    };
    // Data für Attribute
    public Object[][] rowDataAtt = { { "leer", "leerN" }, { "String", "Vorname" }, { "String", "Name" },
            { "double", "Gehalt" }, };

    /**
     * Same scheme as the operation model, but backed by rowDataAtt, so the row count follows the
     * current wrapper's attribute array.
     */
    AbstractTableModel dataModelAtt = new AbstractTableModel() {
        private static final long serialVersionUID = 1L;

        @Override
        public String getColumnName(int col) {
            return columnNames[col];
        }

        @Override
        public int getRowCount() {
            return rowDataAtt.length;
        }

        @Override
        public int getColumnCount() {
            return columnNames.length;
        }

        @Override
        public Object getValueAt(int row, int col) {
            return rowDataAtt[row][col];
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            return true;
        }

        @Override
        public void setValueAt(Object value, int row, int col) {
            // Changes the wrapper's attribute array in place and notifies tableChanged.
            rowDataAtt[row][col] = value;
            fireTableCellUpdated(row, col);
        }
    };

    JScrollPane jAt;

    /**
     * The attribute pane sits in the second row with a vertical weight of 0, so its height comes
     * from the minimum size installValue sets rather than from spare space.
     */
    GridBagConstraints attConstants = new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 1, 1, 1.0, 0.0,
            GridBagConstraints.PAGE_START, GridBagConstraints.BOTH, GUISets.DIAG_INSETS, 0, 0);

    private JTable jtableAttribute = new JTable(dataModelAtt);
    private JTable jtableOperation = new JTable(dataModelOp);

    private JPanel labelPanel = new JPanel();
    private JPanel modelPanel = new JPanel();

    /**
     * Counts table change events for tableChanged, which resets it at 1.
     */
    private int counter = 0;

    private JLabel feature = new JLabel("abstract");
    private JCheckBox useModelLabel = new JCheckBox("");
    private JTextField labelField = new JTextField();

    private JTree chooserTree = new JTree();

    public JPanel east = new JPanel(new GridBagLayout());
    public JPanel west = new JPanel();
    public JPanel north = new JPanel();
    public JPanel south = new JPanel();

    /**
     * When true, installAttributes sizes the panel to the bounds of the cell view it edits.
     */
    public static boolean editorInsideCell = true;

    /**
     * newModel and oldModel are set to the same wrapper by installValue; tree selection writes
     * into newModel, while the label, checkbox and tables write into oldModel.
     */
    private ClassWrapper newModel;
    private ClassWrapper oldModel;

    /**
     * Static, so every instance stops editing through the editor passed to the most recently built
     * panel.
     */
    private static CellEditor cellEditor;

    public FlyweightUIClass(CellEditor editor) {
        try {
            setEnabled(true);
            setLayout(new GridBagLayout());

            setBackground(Exercise.WHITE);
            setBorder(BorderFactory.createLineBorder(Exercise.BLACK));
            labelPanel.setBackground(Exercise.WHITE);
            useModelLabel.setBackground(Exercise.WHITE);
            modelPanel.setBackground(Exercise.WHITE);
            modelPanel.setBorder(BorderFactory.createLineBorder(Exercise.BLACK));
            jtableOperation.setBackground(Exercise.WHITE);
            jtableAttribute.setBackground(Exercise.WHITE);

            cellEditor = editor;
            labelField.setColumns(8);

            labelPanel.add(useModelLabel);

            feature.setFont(new Font("arial", Font.PLAIN, 10));
            labelPanel.add(feature);
            labelPanel.add(labelField);
            // Placeholder text, replaced by the wrapper's label in installValue.
            labelField.setText(new String("hi"));

            modelPanel.add(chooserTree);

            // Pressing Enter in the field fires an ActionEvent with command "ok", which
            // actionPerformed checks for.
            labelField.addActionListener(this);
            labelField.setActionCommand("ok");

            add(labelPanel, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 1, 1, 1.0, 0.0,
                    GridBagConstraints.PAGE_START, GridBagConstraints.HORIZONTAL, GUISets.DEFAULT_INSETS, 0, 0));

            // Keeps the data type column narrow next to the name column.
            jtableAttribute.getColumnModel().getColumn(0).setPreferredWidth(15);
            jtableOperation.getColumnModel().getColumn(0).setPreferredWidth(15);

            jtableAttribute.setGridColor(Color.white);
            jtableOperation.setGridColor(Color.white);
            jtableAttribute.setSelectionBackground(Color.white);
            jtableOperation.setSelectionBackground(Color.white);
            jtableAttribute.setBackground(Color.white);

            jtableAttribute.setShowGrid(false);
            jtableOperation.setShowGrid(false);
            jtableAttribute.setShowHorizontalLines(false);
            jtableOperation.setShowHorizontalLines(false);
            jtableAttribute.setShowVerticalLines(false);
            jtableOperation.setShowVerticalLines(false);

            jtableAttribute.setGridColor(Color.white);

            // Without headers the names in columnNames are not shown, and the tables start right
            // below their borders.
            jtableAttribute.setTableHeader(null);
            jtableOperation.setTableHeader(null);

            jAt = new JScrollPane(jtableAttribute);
            jAt.setBackground(Color.white);
            jAt.setForeground(Color.white);
            jAt.setBorder(BorderFactory.createEmptyBorder());
            // The matte border replaces the empty one just set and draws lines above and below the
            // attributes, separating them from the label row and the operations.
            jAt.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 0, Color.black));
            /**
             * hier Werden die Attribute der des FlyweightUIClass hinzugefügt
             */

            add(jAt, attConstants);
            JScrollPane jOp = new JScrollPane(jtableOperation);
            jOp.setBackground(Color.white);
            jOp.setForeground(Color.white);
            jOp.setBorder(BorderFactory.createEmptyBorder());

            // Keeps at least three operation rows visible when the layout is short on space.
            jOp.setMinimumSize(new Dimension(150, 3 * jtableOperation.getRowHeight()));
            // The operations row takes all extra vertical space (weight 1.0) and gets 45 pixels of
            // extra internal height.
            add(jOp, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 1, 1, 1.0, 1.0,
                    GridBagConstraints.PAGE_START, GridBagConstraints.HORIZONTAL, GUISets.DIAG_INSETS, 0, 45));

            chooserTree.addTreeSelectionListener(this);
            // Single selection lets valueChanged read only the first selected path.
            chooserTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

            useModelLabel.addItemListener(this);

            // Both table models report their edits to tableChanged.
            jtableAttribute.getModel().addTableModelListener(this);
            jtableOperation.getModel().addTableModelListener(this);
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void paint(Graphics g) {
        try {

            super.paint(g);
            // The background is set back to white after each paint, so a different background set
            // elsewhere lasts only until the next paint.
            super.setBackground(Exercise.WHITE);
        } catch (NullPointerException e) {
        }
    }

    private void installValue(ClassWrapper value, boolean isEditing) {
        try {
            // Eine offene Tabellenbearbeitung gehoert noch zur bisherigen Klasse: vor dem Tausch
            // der Felder beenden, sonst schreibt sie in die naechste.
            if (jtableAttribute.isEditing()) {
                jtableAttribute.getCellEditor().stopCellEditing();
            }
            if (jtableOperation.isEditing()) {
                jtableOperation.getCellEditor().stopCellEditing();
            }
            rowData = value.opData;
            rowDataAtt = value.attData;
            // Minimum height is one row height per attribute plus 2; for example, four attributes
            // at a 16 pixel row height give 66.
            jAt.setMinimumSize(new Dimension(150, value.attData.length * jtableAttribute.getRowHeight() + 2));

            oldModel = value;
            newModel = value;
            labelField.setText(new String(newModel.getLabel()));
            labelField.setEnabled(true);
            // Setting the checkbox to a different state fires itemStateChanged, which writes the
            // flag back into the wrapper and stops editing.
            useModelLabel.setSelected(newModel.abs);
            jtableAttribute.setEnabled(true);
            jtableOperation.setEnabled(true);
            // Clears first, so a wrapper without a tree node leaves nothing selected; valueChanged
            // ignores this empty selection, so newModel keeps its value.
            chooserTree.setSelectionPath(null);
            if (newModel.getValue() != null) {
                // Builds the root-to-node path in the tree's DefaultTreeModel; selecting it fires
                // valueChanged, which stores the same node back into newModel.
                chooserTree.setSelectionPath(new TreePath(((DefaultTreeModel) chooserTree.getModel())
                        .getPathToRoot((newModel.getValue()))));
            }
        } catch (NullPointerException e) {
        }

    }

    /**
     * Sizes the panel to the cell, installs the cell value and then walks the cell's port children
     * to pick a layout anchor for each port from its offset.
     */
    protected void installAttributes(Object value, CellView view, boolean isEditing, JGraph graph) {
        try {
            if (editorInsideCell && view.getBounds() != null) {
                setPreferredSize(new Dimension((int) view.getBounds().getWidth(), (int) view.getBounds().getHeight()));
            }

            if (value instanceof ClassWrapper) {
                installValue((ClassWrapper) value, true);
            } else {
                // Values that are not wrappers get a fresh wrapper whose label is the value's
                // toString and whose tree node is the value, when it is a DefaultMutableTreeNode.
                ClassWrapper wrapper = new ClassWrapper();
                if (value instanceof DefaultMutableTreeNode) {
                    wrapper.setValue((DefaultMutableTreeNode) value);
                }
                wrapper.setLabel(value.toString());
                installValue(wrapper, true);
            }
            // One shared constraint at cell 0,0 with full weight in both directions; only its
            // anchor changes per port.
            GridBagConstraints c = new GridBagConstraints();
            c.weighty = 1;
            c.weightx = 1;
            c.gridx = 0;
            c.gridy = 0;

            GraphModel model = graph.getModel();
            // Only children that are ports and have a view in the layout cache are handled.
            int childCount = model.getChildCount(view.getCell());
            for (int i = 0; i < childCount; i++) {
                Object child = model.getChild(view.getCell(), i);

                if (model.isPort(child)) {
                    CellView portView = graph.getGraphLayoutCache().getMapping(child, false);

                    if (portView != null) {
                        Point2D point = GraphConstants.getOffset(portView.getAllAttributes());
                        String label = (String) model.getValue(portView.getCell());
                    JComponent portComponent;
                    // A port gets an editable text field while editing and a plain label
                    // otherwise, both 30 by 20 pixels.
                    if (isEditing) {
                        portComponent = new JTextField(label);
                    } else {
                        portComponent = new JLabel(label);
                    }
                    portComponent.setPreferredSize(new Dimension(30, 20));

                    // An x offset of 0 picks start-side anchors and 1000 picks end-side ones;
                    // within each, a y of 100 picks the first line, 500 the middle line, and any
                    // other y the last line; other x values leave the anchor unchanged.
                    if (point.getX() == 0) {
                        if (point.getY() == 100) {
                            c.anchor = GridBagConstraints.FIRST_LINE_START;
                        } else if (point.getY() == 500) {
                            c.anchor = GridBagConstraints.LINE_START;
                        } else {
                            c.anchor = GridBagConstraints.LAST_LINE_START;
                        }
                    } else if (point.getX() == 1000) {
                        if (point.getY() == 100) {
                            c.anchor = GridBagConstraints.FIRST_LINE_END;
                        } else if (point.getY() == 500) {
                            c.anchor = GridBagConstraints.LINE_END;
                        } else {
                            c.anchor = GridBagConstraints.LAST_LINE_END;
                        }
                    }
                    }
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns the wrapper that carries the label, abstract flag and table edits made in this
     * panel.
     */
    public ClassWrapper getValue() {
        try {
        return oldModel;
        } catch (NullPointerException ee) {
            return null;
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // On Enter the wrapper gets the field's text as its label before editing stops, so
            // stopCellEditing runs twice for "ok" and once for any other command.
            if ("ok".equals(e.getActionCommand())) {
                oldModel = newModel;
                System.out.println("action");
                oldModel.setLabel(labelField.getText());
                cellEditor.stopCellEditing();
            }
            cellEditor.stopCellEditing();
        } catch (NullPointerException e1) {
        }
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        try {
            // Reassigns the wrapper's arrays to the arrays the tables currently edit, keeping both
            // linked.
            oldModel.opData = rowData;
            oldModel.attData = rowDataAtt;
            // The counter is reset as soon as it reaches 1, so every table change stops editing.
            counter++;
            if (counter == 1) {
                cellEditor.stopCellEditing();
                counter = 0;
            }
        } catch (NullPointerException e1) {
        }
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        try {
            if (chooserTree.isSelectionEmpty()) {
                return;
            }
            TreePath[] treeSelection = chooserTree.getSelectionModel().getSelectionPaths();
            // Takes the selected node as the wrapper's value; the cast expects the tree to hold
            // DefaultMutableTreeNode nodes.
            newModel.setValue((DefaultMutableTreeNode) treeSelection[0].getLastPathComponent());
        } catch(NullPointerException e1) {

        }

    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        try {
        // Stores the checkbox state as the wrapper's abstract flag, then ends editing.
        oldModel.abs = useModelLabel.isSelected();
        cellEditor.stopCellEditing();
        } catch(NullPointerException e1) {

        }

    }

}
