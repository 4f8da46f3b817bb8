/*
 * Describes which language groups a data file covers and lets two such descriptions be combined.
 * An instance is built in one of three ways: by copying another FileInfo's flags under a new name
 * and prefix, from nine booleans, or empty with every flag false. mergeWith ORs two flag sets into
 * a fresh object through the boolean constructor. No setter exists, so an object's flags never
 * change after construction.
 */
package app.lexicon;

/**
 * Name, prefix and nine language-group flags for one data file. Equality and hash use the flags
 * only, so FileInfo objects for different files compare equal when their flags match.
 */
public class FileInfo {
    private String fileName;
    private String prefix;
    private boolean isOriental;
    private boolean isScandinavian;
    private boolean isEuropean;
    private boolean isEasternEuropean;
    private boolean isSouthEasternEuropean;
    private boolean isAsiatic;
    private boolean isCaucasus;
    private boolean isUSSR;
    private boolean isBaltic;

    /**
     * fileInfo must be non-null. Only its nine flags are copied; its own name and prefix are
     * dropped in favour of the arguments.
     */
    public FileInfo(String name, String prefix, FileInfo fileInfo) {
        fileName = name;
        this.prefix = prefix;
        isOriental = fileInfo.isOriental();
        isScandinavian = fileInfo.isScandinavian();
        isEuropean = fileInfo.isEuropean();
        isEasternEuropean = fileInfo.isEasternEuropean();
        isSouthEasternEuropean = fileInfo.isSouthEasternEuropean();
        isAsiatic = fileInfo.isAsiatic();
        isCaucasus = fileInfo.isCaucasus();
        isUSSR = fileInfo.isUSSR();
        isBaltic = fileInfo.isBaltic();
    }

    /**
     * True only when all nine flags are set. An object from the no-argument constructor gives
     * false.
     */
    public boolean isComplete() {
        return isOriental && isAsiatic && isEuropean && isScandinavian
                && isEasternEuropean && isSouthEasternEuropean && isCaucasus && isUSSR
                && isBaltic;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isAsiatic() {
        return isAsiatic;
    }

    public boolean isBaltic() {
        return isBaltic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // FileInfo.
        if (o == null || getClass() != o.getClass()) return false;

        FileInfo fileInfo = (FileInfo) o;

        if (isOriental != fileInfo.isOriental) return false;
        if (isScandinavian != fileInfo.isScandinavian) return false;
        if (isEuropean != fileInfo.isEuropean) return false;
        if (isEasternEuropean != fileInfo.isEasternEuropean) return false;
        if (isSouthEasternEuropean != fileInfo.isSouthEasternEuropean) return false;
        if (isAsiatic != fileInfo.isAsiatic) return false;
        if (isCaucasus != fileInfo.isCaucasus) return false;
        if (isUSSR != fileInfo.isUSSR) return false;
        return isBaltic == fileInfo.isBaltic;
    }

    public boolean isCaucasus() {
        return isCaucasus;
    }

    public boolean isEasternEuropean() {
        return isEasternEuropean;
    }

    public boolean isEuropean() {
        return isEuropean;
    }

    @Override
    public int hashCode() {
        // Flags folded in field order with multiplier 31, matching equals. Example: only isCaucasus
        // and isBaltic set gives 31*31 + 1 = 962.
        int result = (isOriental ? 1 : 0);
        result = 31 * result + (isScandinavian ? 1 : 0);
        result = 31 * result + (isEuropean ? 1 : 0);
        result = 31 * result + (isEasternEuropean ? 1 : 0);
        result = 31 * result + (isSouthEasternEuropean ? 1 : 0);
        result = 31 * result + (isAsiatic ? 1 : 0);
        result = 31 * result + (isCaucasus ? 1 : 0);
        result = 31 * result + (isUSSR ? 1 : 0);
        result = 31 * result + (isBaltic ? 1 : 0);
        return result;
    }

    public boolean isOriental() {
        return isOriental;
    }

    public boolean isScandinavian() {
        return isScandinavian;
    }

    public boolean isSouthEasternEuropean() {
        return isSouthEasternEuropean;
    }

    public boolean isUSSR() {
        return isUSSR;
    }

    /**
     * fileInfo must be non-null. Example: this with only isOriental set and an argument with only
     * isBaltic set give a result with both set. The result's name and prefix are null and are not
     * taken from either side.
     */
    public FileInfo mergeWith(FileInfo fileInfo) {
        boolean oriental, scandinavian, european, easternEuropean,
                southEasternEuropean, asiatic, caucasus, ussr, baltic;

        oriental = this.isOriental || fileInfo.isOriental();
        scandinavian = this.isScandinavian || fileInfo.isScandinavian();
        european = this.isEuropean || fileInfo.isEuropean();
        asiatic = this.isAsiatic || fileInfo.isAsiatic();
        easternEuropean = this.isEasternEuropean || fileInfo.isEasternEuropean();
        southEasternEuropean = this.isSouthEasternEuropean || fileInfo.isSouthEasternEuropean();
        caucasus = this.isCaucasus || fileInfo.isCaucasus();
        ussr = this.isUSSR || fileInfo.isUSSR();
        baltic = this.isBaltic || fileInfo.isBaltic();

        // Argument order puts asiatic before easternEuropean, unlike the field order.
        return new FileInfo(oriental, scandinavian, european, asiatic, easternEuropean, southEasternEuropean,
                caucasus, ussr, baltic);
    }

    @Override
    public String toString() {
        // Prints the name, the prefix, isOriental and isScandinavian only; the other seven flags
        // do not appear in the text.
        return "Holder{" +
                "fileName='" + fileName + '\'' +
                ", prefix='" + prefix + '\'' +
                ", isOriental=" + isOriental +
                ", isScandinavian=" + isScandinavian +
                '}';
    }

    /**
     * Parameter order: oriental, scandinavian, european, asiatic, easternEuropean,
     * southEasternEuropean, caucasus, ussr, baltic. Name and prefix stay null.
     */
    public FileInfo(boolean oriental, boolean scandinavian, boolean european, boolean asiatic,
                    boolean easternEuropean, boolean southEasternEuropean, boolean caucasus, boolean ussr,
                    boolean baltic) {
        // Each argument goes to the field of the same meaning, so callers must follow the
        // parameter order, not the field order.
        isOriental = oriental;
        isScandinavian = scandinavian;
        isEuropean = european;
        isEasternEuropean = easternEuropean;
        isSouthEasternEuropean = southEasternEuropean;
        isAsiatic = asiatic;
        isCaucasus = caucasus;
        isUSSR = ussr;
        isBaltic = baltic;
    }

    /**
     * All flags are false and the name and prefix are null. Merging another object with this one
     * returns a copy of that object's flags.
     */
    public FileInfo() {
        isOriental = false;
        isScandinavian = false;
        isEuropean = false;
        isEasternEuropean = false;
        isSouthEasternEuropean = false;
        isAsiatic = false;
        isCaucasus = false;
        isUSSR = false;
        isBaltic = false;
    }
}
