/*
 * Holds lazily filled Class references and a loader turning ClassNotFoundException into
 * NoClassDefFoundError, keeping the cause.
 */
package noNamespace;

class ChapterDocumentClassRefs {
	static Class chapterDocumentClass;
	static Class chapterDocumentChapterClass;

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
