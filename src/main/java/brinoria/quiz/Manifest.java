/*
 * Holds this package's C2D_MESSAGE permission name as a constant string.
 */
package brinoria.quiz;

public final class Manifest
{
  
  public static final class permission
  {
    public static final String C2D_MESSAGE = "brinoria.quiz.permission.C2D_MESSAGE";
  }
}
