// Stand-in for the androidx camera quirk of this name, which no registry serves as a jar: the library
// only looks it up by class.
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureFailedForSpecificCombinationQuirk {
}
