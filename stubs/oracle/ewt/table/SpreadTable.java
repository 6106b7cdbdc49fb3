// Stand-in for the widget toolkit's spread table: a grid under its column header. Row headers are
// not drawn, so setRowHeaderVisible has nothing to show.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable extends JPanel
{
  private final Grid grid = createGrid();
  private Header columnHeader;

  public SpreadTable()
  {
    this(new ArrayTwoDDataSource(0, 0), new ArrayOneDDataSource(0), null);
  }

  public SpreadTable(ArrayTwoDDataSource data, ArrayOneDDataSource columnHeader,
                     ArrayOneDDataSource rowHeader)
  {
    super(new BorderLayout());
    add(grid.getTableHeader(), BorderLayout.NORTH);
    add(grid, BorderLayout.CENTER);
    setDataSources(data, columnHeader, rowHeader);
  }

  /** The grid this table shows; a subclass may give its own kind. */
  protected Grid createGrid()
  {
    return new Grid();
  }

  public void setDataSources(ArrayTwoDDataSource data, ArrayOneDDataSource columnHeader,
                             ArrayOneDDataSource rowHeader)
  {
    grid.setDataSources(data, columnHeader);
    this.columnHeader = new Header(columnHeader, grid);
  }

  public Grid getGrid()
  {
    return grid;
  }

  public Header getColumnHeader()
  {
    return columnHeader;
  }

  public void setRowHeaderVisible(boolean visible)
  {
  }

  public void setColumnWidth(int column, int pixels)
  {
    grid.setColumnWidth(column, pixels);
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    grid.setShowHorizontalLines(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    grid.setShowVerticalLines(visible);
  }

  /** Scrolling down moves a whole row at a time. */
  public void setScrollByRow(boolean byRow)
  {
    grid.setScrollByRow(byRow);
  }

  /** Scrolling across moves a whole column at a time. */
  public void setScrollByColumn(boolean byColumn)
  {
    grid.setScrollByColumn(byColumn);
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (grid != null)
    {
      grid.setFont(font);
      grid.getTableHeader().setFont(font);
      grid.setRowHeight(Math.max(16, getFontMetrics(font).getHeight() + 4));
    }
  }

  /** A disabled table can be neither edited nor selected. */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    grid.setEnabled(enabled);
  }
}
