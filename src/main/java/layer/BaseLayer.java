// Plain stand-in for the animation renderer's layer.
package layer;

public class BaseLayer {}
