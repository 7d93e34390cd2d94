// Stand-in for the unit transcoder: it hands back what it is given.
package androidx.lifecycle;

public final class d0_2 {
  public Object a(Object resource) {
    return resource;
  }
}
