import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** Drives the pages as a person would: on the event thread, with modal windows shown apart. */
class Ui
{
  /** Runs on the event thread and waits for it. */
  static void run(Runnable action) throws Exception
  {
    SwingUtilities.invokeAndWait(action);
  }

  static <T> T get(Callable<T> read) throws Exception
  {
    Object[] result = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result[0] = read.call();
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }

  /** Starts what may open a modal window, without waiting for it. */
  static void later(Runnable action)
  {
    SwingUtilities.invokeLater(action);
  }

  static void waitFor(String what, BooleanSupplier condition) throws Exception
  {
    for (int i = 0; i < 200; i++)
    {
      if (get(condition::getAsBoolean))
        return;
      Thread.sleep(25);
    }
    fail("timed out waiting for " + what);
  }

  /** The showing dialog or frame with this title. */
  static Window window(String title) throws Exception
  {
    Window[] found = new Window[1];
    waitFor("window " + title, () -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && title.equals(w instanceof Dialog ? ((Dialog) w).getTitle()
                                          : w instanceof Frame ? ((Frame) w).getTitle() : null))
          found[0] = w;
      return found[0] != null;
    });
    return found[0];
  }

  /** Clicks the button that shows this text in the window with this title. */
  static void press(String title, String text) throws Exception
  {
    Window w = window(title);
    AbstractButton button = find(w, AbstractButton.class, b -> text.equals(b.getText()));
    later(button::doClick);
  }

  /** The text of the alert with this title; presses its first button. */
  static String alert(String title) throws Exception
  {
    Window w = window(title);
    String message = get(() -> find(w, JTextArea.class, t -> true).getText());
    later(find(w, AbstractButton.class, b -> true)::doClick);
    waitFor("alert closed", () -> !w.isShowing());
    return message;
  }

  static <T extends Component> T find(Container root, Class<T> type, java.util.function.Predicate<T> test)
  {
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c) && test.test(type.cast(c)))
        return type.cast(c);
      if (c instanceof Container)
      {
        T inner = find((Container) c, type, test);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }

  /** A private field of a page, such as one of its controls. */
  @SuppressWarnings("unchecked")
  static <T> T field(Object owner, String name) throws Exception
  {
    for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
      try
      {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
      }
      catch (NoSuchFieldException e)
      {
      }
    throw new NoSuchFieldException(name);
  }

  /** Puts text in a page's text field, as typing does. */
  static void type(Object owner, String field, String text) throws Exception
  {
    javax.swing.text.JTextComponent component = field(owner, field);
    run(() -> component.setText(text));
  }

  /** Presses a page's Browse button and chooses this directory in the chooser it opens. */
  static void browse(Object page, String button, java.io.File directory) throws Exception
  {
    later(((AbstractButton) field(page, button))::doClick);
    javax.swing.JFileChooser chooser = find(window("Choose a Directory"), javax.swing.JFileChooser.class, c -> true);
    run(() -> {
      chooser.setSelectedFile(directory);
      chooser.approveSelection();
    });
  }

  static void click(AbstractButton button) throws Exception
  {
    run(button::doClick);
  }

  static void closeAll() throws Exception
  {
    run(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }
}
