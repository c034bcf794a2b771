/*
 * Opens a QuickTime file named on the command line and shows it in a Swing window, with a fully
 * expanded tree of the parsed file's container hierarchy on the left and a two-column name/value
 * table on the right. main turns the argument into a URI, and the constructor parses the file,
 * builds and expands the tree, and registers this object as the selection listener. Each selection
 * then swaps the table's model for one built from the chosen node's properties. The table field is
 * the only state that construction and selection handling share.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.leghorn.quicktime.atoms.DataReferenceAtom;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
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

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;

public class MegaDumpster implements TreeSelectionListener {
    public static void main(String[] args) throws URIException, URISyntaxException {
        // The argument is query-encoded first, so characters the URI constructor would reject do
        // not make it throw. A bare path such as movie.mov yields no scheme and is reread below as
        // a local file, using the raw argument.
        URI p_uri = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
        if (null == p_uri.getScheme())
            p_uri = new File(args[0]).toURI();

        try {
            new MegaDumpster(p_uri);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once in the constructor; valueChanged replaces its model on every selection.
     */
    JTable propertiesTable;

    public MegaDumpster(URI p_file) throws IOException {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // The whole input is parsed before any UI is built, and the validation context gets the
        // URI's path component.
        QuickTimeFile f = new QuickTimeParser().parseInput(new QuickTimeValidationContext(p_file.getPath()), SeekableDataInput.Factory.fromURI(p_file));

        // Tree labels come from the node's user object: the type for atoms, extension types and
        // data references, and toString for everything else.
        JTree tree = new JTree(generateTreeNodes(f)) {
            @Override
            public String convertValueToText(Object value, boolean selected,
                                             boolean expanded, boolean leaf, int row,
                                             boolean hasFocus) {
                final Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
                if (userObject instanceof Atom) {
                    return ((Atom) userObject).getAtomType();
                }
                else if (userObject instanceof QuickTimeFile)
                    return ((QuickTimeFile) userObject).toString();
                else if (userObject instanceof SampleDescription.SampleDescriptionExtension)
                    return ((SampleDescription.SampleDescriptionExtension) userObject).getExtensionType();
                else if (userObject instanceof DataReferenceAtom.DataReference)
                    return ((DataReferenceAtom.DataReference) userObject).getType();
                else return userObject.toString();
            }
        };
        // Expands every node once, before the frame is shown.
        expandAll(tree, true);

        tree.getSelectionModel().setSelectionMode
                (TreeSelectionModel.SINGLE_TREE_SELECTION);

        JScrollPane treePane = new JScrollPane(tree);

        propertiesTable = new JTable();
        JScrollPane propertiesPane = new JScrollPane(propertiesTable);

        frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, propertiesPane));

        // Registered after the tree is built and expanded, so only user selections reach
        // valueChanged.
        tree.addTreeSelectionListener(this);

        frame.pack();
        frame.setVisible(true);
    }

    /**
     * The root file node clears the table, and Dumpsterable nodes show their properties. Any other
     * user object throws, so every child the tree can hold must be Dumpsterable.
     */
    public void valueChanged(TreeSelectionEvent ev) {
        Object eventTarget = ((DefaultMutableTreeNode) ev.getPath().getLastPathComponent()).getUserObject();
        if (eventTarget instanceof QuickTimeFile) {
            propertiesTable.setModel(new DefaultTableModel());
        } else if (eventTarget instanceof Dumpsterable) {
            propertiesTable.setModel(new PropertyViewTableModel(((Dumpsterable) eventTarget).getProperties()));
        } else {
            throw new IllegalStateException("Clicked on object of type " + eventTarget.getClass());
        }
    }

    /**
     * Builds the tree depth-first, keeping child order. Objects that are not a Container become
     * leaves.
     */
    public DefaultMutableTreeNode generateTreeNodes(Object base) {
        DefaultMutableTreeNode baseNode = new DefaultMutableTreeNode(base);
        if (base instanceof Container)
            for (Object child : ((Container) base).getChildren())
                baseNode.add(generateTreeNodes(child));
        return baseNode;
    }

    public void expandAll(JTree tree, boolean expand)
    {
        TreeNode root = (TreeNode)tree.getModel().getRoot();

        expandAll(tree, new TreePath(root), expand);
    }


    /**
     * Walks post-order, handling every descendant path before the parent path itself.
     */
    private void expandAll(JTree tree, TreePath parent, boolean expand)
    {
        TreeNode node = (TreeNode)parent.getLastPathComponent();

        if (node.getChildCount() >= 0)
        {
            for (Enumeration e = node.children(); e.hasMoreElements();)
            {
                TreeNode n = (TreeNode)e.nextElement();
                TreePath path = parent.pathByAddingChild(n);

                expandAll(tree, path, expand);
            }
        }


        // With expand false the same walk collapses every path instead.
        if (expand)
            tree.expandPath(parent);
        else
            tree.collapsePath(parent);
    }

    /**
     * A read-only model that copies the property entries into an array when it is built, so later
     * changes to the list are not shown. The listener methods do nothing because the content never
     * changes.
     */
    public class PropertyViewTableModel implements TableModel {
        String[][] content;
        public PropertyViewTableModel(List<? extends Map.Entry<String, String>> props) {
            Iterator<? extends Map.Entry<String, String>> i = props.iterator();

            // One row per entry and two columns, key then value.
            content = new String[props.size()][2];
            int j=0;
            while (i.hasNext()) {
                final Map.Entry<String, String> next = i.next();

                // For example, entries (size, 32) and (type, moov) fill content[0] = {size, 32}
                // and content[1] = {type, moov}.
                content[j++] = new String[] {
                        next.getKey(),
                        next.getValue()
                };
            }
        }

        public void addTableModelListener(TableModelListener l) {
        }

        public Class<?> getColumnClass(int columnIndex) {
            return String.class;
        }

        public int getColumnCount() {
            return 2;
        }

        /**
         * Column indexes other than 0 and 1 throw instead of returning a blank header.
         */
        public String getColumnName(int columnIndex) {
            switch(columnIndex) {
                case 0:
                    return "Name";
                case 1:
                    return "Value";
                default:
                    throw new IllegalStateException("Tried to getColumnName for value " + columnIndex);
            }
        }

        public int getRowCount() {
            return content.length;
        }

        /**
         * Column 0 holds the entry's key and column 1 its value, and any other column throws.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            switch(columnIndex) {
                case 0:
                    return content[rowIndex][0];
                case 1:
                    return content[rowIndex][1];
                default:
                    throw new IllegalStateException("Tried to getValueAt for value " + columnIndex);
            }
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        public void removeTableModelListener(TableModelListener l) {
        }

        /**
         * Ignored, because isCellEditable reports every cell as read-only.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        }
    }
}
