// Stand-in for appcompat's menu presenter callback.
package unnamed;

public interface PopupCallback {}
