/*
 * Shows a parsed QuickTime file in a Swing window, with a tree of the file's containers and their
 * children on the left and a two-column name/value table on the right. The constructor parses the
 * file, builds tree nodes recursively from each Container's children, expands every path and
 * registers itself as the selection listener. On each selection, valueChanged puts in a new table
 * model built from the selected object's properties. The table field is the only state shared
 * between construction and those callbacks.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.quicktime.atoms.DataReferenceAtom;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class MegaDumpster implements TreeSelectionListener {
    JTable propertiesTable;

    /**
     * Takes the file path from args[0], so the array access throws when no argument is given. An
     * IOException from parsing is printed, and no window is shown because the frame is made
     * visible only at the end of the constructor.
     */
    public static void main(String[] args) {
        try {
            MegaDumpster dumpster = new MegaDumpster(new File(args[0]));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public MegaDumpster(File f) throws IOException {
        JFrame mainWindow = new JFrame();
        mainWindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        QuickTimeFile root = new QuickTimeParser().parseFile(new QuickTimeValidationContext(f.getName()), f);

        JTree tree = new JTree(generateTreeNodes(root)) {
            @Override
            public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
                // Every node comes from generateTreeNodes, so the cast to DefaultMutableTreeNode
                // holds. The label depends on the user object's type, checked in this order, with
                // toString as the fallback.
                if (((DefaultMutableTreeNode)value).getUserObject() instanceof Atom) {
                    return ((Atom)((DefaultMutableTreeNode)value).getUserObject()).atomType;
                } else if (((DefaultMutableTreeNode)value).getUserObject() instanceof QuickTimeFile) {
                    return ((QuickTimeFile) ((DefaultMutableTreeNode)value).getUserObject()).getUrl().toString();
                } else if (((DefaultMutableTreeNode)value).getUserObject() instanceof SampleDescription.SampleDescriptionExtension) {
                    return ((SampleDescription.SampleDescriptionExtension) ((DefaultMutableTreeNode)value).getUserObject()).getExtensionType();
                } else if (((DefaultMutableTreeNode)value).getUserObject() instanceof DataReferenceAtom.DataReference) {
                    return ((DataReferenceAtom.DataReference) ((DefaultMutableTreeNode)value).getUserObject()).getType();
                } else {
                    return ((DefaultMutableTreeNode)value).getUserObject().toString();
                }
            }
        };
        // Expanding before the window is shown opens every level of the tree at startup.
        expandAll(tree, true);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        JScrollPane treeScroller = new JScrollPane(tree);

        propertiesTable = new JTable();
        JScrollPane propertiesScroller = new JScrollPane(propertiesTable);

        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeScroller, propertiesScroller);

        mainWindow.add(splitPane);

        tree.addTreeSelectionListener(this);

        mainWindow.pack();
        mainWindow.setVisible(true);
    }

    
    public void valueChanged(TreeSelectionEvent e) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();

        Object o = node.getUserObject();

        if (o instanceof QuickTimeFile) {
            // The file root gets an empty model, which clears the table. It is tested first, so it
            // never reaches the Dumpsterable branch.
            propertiesTable.setModel(new DefaultTableModel());
        } else if ((o instanceof Dumpsterable)) {
            propertiesTable.setModel(new PropertyViewTableModel(((Dumpsterable)o).getProperties()));
        } else {
            throw new IllegalStateException("Clicked on object of type "+ o.getClass());
        }
    }
    
    /**
     * Depth-first copy of the object graph: a Container gets one child node per child, in
     * getChildren order, and any other object becomes a leaf.
     */
    public DefaultMutableTreeNode generateTreeNodes(Object o) {
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(o);

        if (o instanceof Container) {
            Container c = (Container)o;
            for (Object child : c.getChildren()) {
                newNode.add(generateTreeNodes(child));
            }
        }

        return newNode;
    }

    public void expandAll(JTree tree, boolean expand) {
        TreeNode root = (TreeNode)tree.getModel().getRoot();

        // Traverse tree from root
        expandAll(tree, new TreePath(root), expand);
    }
    /**
     * Visits children before the node itself. For a leaf, JTree.expandPath has no effect, so only
     * nodes with children change.
     */
    private void expandAll(JTree tree, TreePath parent, boolean expand) {
        // Traverse children
        TreeNode node = (TreeNode)parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            for (Enumeration<? extends TreeNode> e=node.children(); e.hasMoreElements(); ) {
                TreeNode n = e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAll(tree, path, expand);
            }
        }

        // Expansion or collapse must be done bottom-up
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }

    // TABLE MODEL
    public class PropertyViewTableModel implements TableModel {

        /**
         * One row per property, with the key at index 0 and the value at index 1.
         */
        String[][] content;
        /**
         * Rows follow the list's iteration order. The array is sized from kVPList.size() before
         * copying, so the list must not change while it is copied.
         */
        public PropertyViewTableModel(List<? extends Map.Entry<String,String>> kVPList) {
            Iterator<? extends Map.Entry<String, String>> i = kVPList.iterator();

            content = new String[kVPList.size()][2];
            int offset = 0;
            while (i.hasNext()) {
                Map.Entry<String,String> next = i.next();
                content[offset++] = new String[] {next.getKey(), next.getValue()};
            }
        }
        
        
        /**
         * Listeners are not kept, so a JTable is never told of changes. The content is fixed after
         * construction, so no changes occur.
         */
        public void addTableModelListener(TableModelListener l) {
            // Not implemented
        }

        
        public Class<?> getColumnClass(int columnIndex) {
            return String.class;
        }

        
        public int getColumnCount() {
            return 2;
        }

        
        public String getColumnName(int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return "Name";
                case 1:
                    return "Value";
                default:
                    // Only columns 0 and 1 exist, matching getColumnCount.
                    throw new IllegalStateException("Tried to getColumnName for value "+ columnIndex);
            }
        }

        
        public int getRowCount() {
            return content.length;
        }

        
        public Object getValueAt(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return content[rowIndex][0];
                case 1:
                    return content[rowIndex][1];
                default:
                    // Row indices are not checked here; a row outside 0 to getRowCount()-1 raises
                    // ArrayIndexOutOfBoundsException from the array.
                    throw new IllegalStateException("Tried to getValueAt for value "+ columnIndex);
            }
        }

        
        /**
         * Since no cell is editable, a JTable never calls setValueAt through editing.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        
        public void removeTableModelListener(TableModelListener l) {
            // Not implemented
        }

        
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // Not implemented
        }
    }
}
