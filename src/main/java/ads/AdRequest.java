/*
 * Empty, non-final request type that RenderedAdRequest extends with rendering data.
 */
package ads;

public class AdRequest {}
