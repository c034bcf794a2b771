/*
 * Models a tree of containers whose children may be any objects, along with a static Searcher that
 * does the type-based lookups. Searcher gathers matching children in depth-first pre-order: each
 * direct child is tested first, and when inclusive is set, its own descendants' matches follow
 * before the next sibling. The single-child lookup builds on that list and decides whether zero or
 * several matches throw or return null or the first match.
 */
package com.apple.jingle.leghorn.quicktime;

import java.util.LinkedList;
import java.util.List;

public interface Container
{
    List<?> getChildren();

    <T> Iterable<T> getChildren(Class<T> ofType);

    <T> List<T> findChildrenOfType(Class<T> type, boolean inclusive);

    /**
     * Find a single child of the given type, optionally searching below the direct children.
     */
    <T> T findSingleChildOfType(Class<T> type, boolean inclusive, boolean failOnZero);


    class Searcher
    {
        public enum Option { RECURSE, FAIL_ON_ZERO, FAIL_ON_MULTIPLE }

        public static <T> List<T> findChildrenOfType(Class<T> type, boolean inclusive, Container container)
        {
            List<T> ret = new LinkedList<T>();
            for (Object kid : container.getChildren())
            {
                // isAssignableFrom lets subclasses and implementors match. A child that both
                // matches and is a container is added before its descendants.
                if (type.isAssignableFrom(kid.getClass())) ret.add(type.cast(kid));
                if (inclusive && kid instanceof Container)
                {
                    // Recursion goes through the child's own findChildrenOfType with inclusive
                    // true, so deeper results follow that implementation.
                    ret.addAll(((Container)kid).findChildrenOfType(type, true));
                }
            }
            return ret;
        }

        /**
         * With failOnZero, zero matches throw, and with throwOnMultiple, more than one throws.
         * Otherwise it returns the first match in search order, or null.
         */
        public static <T> T findSingleChildOfType(Class<T> type, boolean inclusive, boolean failOnZero, boolean throwOnMultiple, Container container)
        {
            // The whole match list is built even though at most one element is returned.
            List<T> results = findChildrenOfType(type, inclusive, container);
            if (results.size() == 0)
            {
                if (failOnZero) throw new RuntimeException("Found zero children of type " + type + " for " + container + ", but I expected 1");
                return null;
            }
            if (throwOnMultiple && results.size() > 1)
            {
                throw new RuntimeException("Found more than one child of type " + type + " for " + container + ", but I expected 1");
            }

            return results.get(0);
        }
    }


}
