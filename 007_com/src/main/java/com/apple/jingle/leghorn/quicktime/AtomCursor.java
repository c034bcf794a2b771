/*
 * Static helpers that walk an atom tree. One follows parent links upward to find an ancestor of a
 * given type, one scans a container's direct children, and one recursively prints every
 * descendant.
 */
package com.apple.jingle.leghorn.quicktime;

import java.util.Iterator;

public class AtomCursor {

    protected Atom current;

    public AtomCursor() {
    }

    /**
     * The search starts at the immediate parent, so the atom itself is never matched. It returns
     * null once an atom without a parent is reached.
     */
    public static Atom findParentOfType( Atom atom, String type) {
        if (atom.parent == null)
            return null;

        if ( atom.parent.atomType.equals(type) ) {
            return atom.parent;
        } else {
            return findParentOfType( atom.parent, type );
        }
    }

    /**
     * Only direct children are checked, in iteration order. The first match wins, and null means
     * no match.
     */
    public static Atom findChildOfType( Container atom, String type) {
        Iterator<?> atomIterator = atom.getChildren().iterator();

        while(atomIterator.hasNext()) {
            Atom child = (Atom) atomIterator.next();
            if ( child.atomType.equals(type) ) {
                return child;
            }
        }
        return null;
    }

    /**
     * Prints depth-first, pre-order: each atom comes before its children, and each level adds one
     * space to the indent.
     */
    public static void printAllAtoms( Container atom, String indent) {
            Iterator<?> atomIterator = atom.getChildren().iterator();

            while(atomIterator.hasNext()) {
                Object currentAtom = atomIterator.next();
                System.out.println(indent + " " + currentAtom);
                if ( currentAtom instanceof Container) {
                    printAllAtoms( (Container) currentAtom, indent + " ");
                }
            }
    }
}
