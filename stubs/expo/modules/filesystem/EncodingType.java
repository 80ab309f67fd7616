// Stand-in for Expo's file-system EncodingType.
package expo.modules.filesystem;

public enum EncodingType {
    UTF8,
    BASE64
}
