/*
 * Holds mutable upload settings: two paths set by the constructor, a size limit, a timeout,
 * allowed and blocked extension lists and two flags, each with a plain getter and setter. No
 * setter checks its input, and the arrays are stored and returned as the same objects, so later
 * changes a caller makes to them show through here.
 */
package upload.config;

public class UploadConfig {
//	base config
    public String uploadPath;
	public String tempPath;
    /**
     * Computed in int arithmetic as 1024 * 1024 * 100 = 104,857,600, which fits in an int before
     * it is widened to long.
     */
    public long maxFileSize = 1024 * 1024 * 100; //100MB
    public int timeout = 6000;
    /**
     * Null until setAllowedExtensions is called, unlike blockedExtensions, which starts filled.
     */
    public String [] allowedExtensions;
    /**
     * Entries are lowercase names with no leading dot.
     */
    public String [] blockedExtensions = {
            "jsp",
            "php",
            "php2",
            "php3",
            "php4",
            "php5",
            "phps",
            "pht",
            "phtm",
            "phtml",
            "py",
            "pl",
            "elf",
            "lua",
            "sh",
            "js"
    };
    public boolean enabled = true;
    public boolean strict = false;

    public UploadConfig(String uploadPath, String tempPath) {
        this.uploadPath = uploadPath;
        this.tempPath = tempPath;
    }

    public void setBlockedExtensions(String[] blockedExtensions) {
        this.blockedExtensions = blockedExtensions;
    }

    public String[] getBlockedExtensions() {
        return this.blockedExtensions;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public String getTempPath() {
        return this.tempPath;
    }

    public long getMaxFileSize() {
        return this.maxFileSize;
    }

    public String getUploadPath() {
        return this.uploadPath;
    }

    public String[] getAllowedExtensions() {
        return allowedExtensions;
    }

    public boolean getStrict() {
        return this.strict;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setAllowedExtensions(String[] allowedExtensions) {
        this.allowedExtensions = allowedExtensions;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
