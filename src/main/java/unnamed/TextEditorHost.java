/*
 * Interface through which text editing code reaches the text box, runs, edit type, control,
 * highlight and document, and maps a text position to its bounds.
 */
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public interface TextEditorHost
{
  public TextBox getTextBox();  
  public TextRun getRunAt(int characterPosition);
  public byte getEditType();
  public PageListener getControl();
  public Rectangle getBoundsForPosition(long pos,Rectangle bounds, boolean startOfRun);
  public TextHighlight getHighlight();    
  public TextDocument getDocument();
  
}
