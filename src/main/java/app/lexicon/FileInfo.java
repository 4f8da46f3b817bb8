package app.lexicon;

/**
 * Name, prefix and nine format flags for one data file. Equality and hash use the flags only, so
 * FileInfo objects for different files compare equal when their flags match.
 */
public class FileInfo {
    private String fileName;
    private String prefix;
    private boolean isOriented;
    private boolean isScandinavian;
    private boolean isNumbered;
    private boolean isTranslatable;
    private boolean isSorted;
    private boolean isDirect;
    private boolean isIndexed;
    private boolean isLinked;
    private boolean isReversed;

    /**
     * Copies the nine flags from fileInfo, which must be non-null; its name and prefix are not
     * used.
     */
    public FileInfo(String name, String prefix, FileInfo fileInfo) {
        fileName = name;
        this.prefix = prefix;
        isOriented = fileInfo.isOriented();
        isScandinavian = fileInfo.isScandinavian();
        isNumbered = fileInfo.isNumbered();
        isTranslatable = fileInfo.isTranslatable();
        isSorted = fileInfo.isSorted();
        isDirect = fileInfo.isDirect();
        isIndexed = fileInfo.isIndexed();
        isLinked = fileInfo.isLinked();
        isReversed = fileInfo.isReversed();
    }

    /**
     * True only when all nine flags are set; the no-arg constructor gives false.
     */
    public boolean isComplete() {
        return isOriented && isDirect && isNumbered && isScandinavian
                && isTranslatable && isSorted && isIndexed && isLinked
                && isReversed;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public boolean isReversed() {
        return isReversed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileInfo fileInfo = (FileInfo) o;

        if (isOriented != fileInfo.isOriented) return false;
        if (isScandinavian != fileInfo.isScandinavian) return false;
        if (isNumbered != fileInfo.isNumbered) return false;
        if (isTranslatable != fileInfo.isTranslatable) return false;
        if (isSorted != fileInfo.isSorted) return false;
        if (isDirect != fileInfo.isDirect) return false;
        if (isIndexed != fileInfo.isIndexed) return false;
        if (isLinked != fileInfo.isLinked) return false;
        return isReversed == fileInfo.isReversed;
    }

    public boolean isIndexed() {
        return isIndexed;
    }

    public boolean isTranslatable() {
        return isTranslatable;
    }

    public boolean isNumbered() {
        return isNumbered;
    }

    @Override
    public int hashCode() {
        // Flags folded in field order with multiplier 31, matching equals. Example: only isIndexed
        // and isReversed set gives 31*31 + 1 = 962.
        int result = (isOriented ? 1 : 0);
        result = 31 * result + (isScandinavian ? 1 : 0);
        result = 31 * result + (isNumbered ? 1 : 0);
        result = 31 * result + (isTranslatable ? 1 : 0);
        result = 31 * result + (isSorted ? 1 : 0);
        result = 31 * result + (isDirect ? 1 : 0);
        result = 31 * result + (isIndexed ? 1 : 0);
        result = 31 * result + (isLinked ? 1 : 0);
        result = 31 * result + (isReversed ? 1 : 0);
        return result;
    }

    public boolean isOriented() {
        return isOriented;
    }

    public boolean isScandinavian() {
        return isScandinavian;
    }

    public boolean isSorted() {
        return isSorted;
    }

    public boolean isLinked() {
        return isLinked;
    }

    /**
     * ORs each flag of both objects; neither is changed. The result has a null name and prefix.
     * Throws NullPointerException if fileInfo is null.
     */
    public FileInfo mergeWith(FileInfo fileInfo) {
        boolean oriented, scandinavian, numbered, translatable,
                sorted, direct, indexed, linked, reversed;

        oriented = this.isOriented || fileInfo.isOriented();
        scandinavian = this.isScandinavian || fileInfo.isScandinavian();
        numbered = this.isNumbered || fileInfo.isNumbered();
        direct = this.isDirect || fileInfo.isDirect();
        translatable = this.isTranslatable || fileInfo.isTranslatable();
        sorted = this.isSorted || fileInfo.isSorted();
        indexed = this.isIndexed || fileInfo.isIndexed();
        linked = this.isLinked || fileInfo.isLinked();
        reversed = this.isReversed || fileInfo.isReversed();

        // Argument order puts direct before translatable, unlike the field order.
        return new FileInfo(oriented, scandinavian, numbered, direct, translatable, sorted,
                indexed, linked, reversed);
    }

    @Override
    public String toString() {
        // Shows only two of the nine flags.
        return "Holder{" +
                "fileName='" + fileName + '\'' +
                ", prefix='" + prefix + '\'' +
                ", isOriented=" + isOriented +
                ", isScandinavian=" + isScandinavian +
                '}';
    }

    /**
     * Parameter order: oriented, scandinavian, numbered, direct, translatable, sorted, indexed,
     * linked, reversed. Name and prefix stay null.
     */
    public FileInfo(boolean oriented, boolean scandinavian, boolean numbered, boolean direct,
                    boolean translatable, boolean sorted, boolean indexed, boolean linked,
                    boolean reversed) {
        isOriented = oriented;
        isScandinavian = scandinavian;
        isNumbered = numbered;
        isTranslatable = translatable;
        isSorted = sorted;
        isDirect = direct;
        isIndexed = indexed;
        isLinked = linked;
        isReversed = reversed;
    }

    public FileInfo() {
        isOriented = false;
        isScandinavian = false;
        isNumbered = false;
        isTranslatable = false;
        isSorted = false;
        isDirect = false;
        isIndexed = false;
        isLinked = false;
        isReversed = false;
    }
}
