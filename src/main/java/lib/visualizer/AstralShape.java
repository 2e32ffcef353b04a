/*
 * Fills two float arrays of a shape in place: colors gets four values per cell, three channels
 * copied from a caller's color plus the alfa field, and texels gets (u, v) pairs in hard-coded
 * repeating blocks. Each createColors method walks quantOfColRows by quantOfColPerRow cells row by
 * row and picks a source color from the column index modulo 2 to 5; the jk variants also switch on
 * whether the row is even or odd. The texel methods take no arguments and loop over texels by a
 * bound derived from N, writing one fixed block per pass. Neither array is allocated here, so N,
 * colors and texels must be set before any call, and each call writes from index 0 onward without
 * clearing what lies beyond its last write. The alfa field links calls, because only some color
 * methods set it and the rest reuse it.
 */
package lib.visualizer;

/**
* Holds the color and texel arrays of a shape and fills them with fixed patterns.
*/
public class AstralShape {

  //--Upper Level--
  int N;

  //--Colors--
  float[] colors;
  /**
   * Holds (u, v) pairs, with u at even offsets and v at odd offsets. The texel methods write into
   * it from index 0 and never resize it, so it must already be long enough for the last whole
   * block a method writes. Calling two texel methods in a row leaves the second one's values
   * wherever their ranges overlap.
   */
  float[] texels;

  /**
   * This is the fourth value of every color entry. It is an int, so 255 is stored in colors as
   * 255.0F. createColors_1 sets it to 1 and createColors_2 sets it to 0 before they fill, and
   * those values then carry into later jk calls.
   */
  int alfa = 255;

  /**
  * Fills the texels in blocks of 80 values (u steps 0.0, 0.5, 1.0, 0.5 per vertex).
  */
  public void createBigTexels20() {
    // Each pass writes 80 floats, texels[i] through texels[i+79], and the next pass starts 80
    // further on. With N = 40 the bound N*2 is 80, so one pass fills texels[0..79]. With N = 60
    // the bound is 120, so a second pass starts at i = 80 and writes up to texels[159]. Within a
    // block, the first 20 pairs get v = 0.0 and the last 20 get v = 1.0.
    for(int i=0; i<(N*2); i=i+80) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      // u walks 0.0, 0.5, 1.0, 0.5 and repeats every four pairs, so the pair at offset 8 starts
      // the cycle again at 0.0.
      texels[i+02] = 0.50F; texels[i+03] = 0.00F;
      texels[i+04] = 1.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 0.50F; texels[i+07] = 0.00F;
      // Offset 8 is where the second four-pair cycle begins. The same u sequence comes back at
      // offsets 16, 24, 32 and so on, without any change in v.
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 0.50F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 1.00F; texels[i+13] = 0.00F;
      texels[i+14] = 0.50F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 0.50F; texels[i+19] = 0.00F;
      texels[i+20] = 1.00F; texels[i+21] = 0.00F;
      texels[i+22] = 0.50F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 0.00F;
      // The u cycle has no tie to the triangle grouping in the labels: triangle V starts on u =
      // 0.0 because 24 is a multiple of 8 (four pairs times two floats).
      texels[i+26] = 0.50F; texels[i+27] = 0.00F;
      texels[i+28] = 1.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 0.50F; texels[i+31] = 0.00F;
      texels[i+32] = 0.00F; texels[i+33] = 0.00F;
      texels[i+34] = 0.50F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 1.00F; texels[i+37] = 0.00F;
      texels[i+38] = 0.50F; texels[i+39] = 0.00F;
      // Offset 40 starts the second half of the block, and from here v is 1.0. The u cycle does
      // not restart: it carries on from 0.5 at offset 38 to 0.0 here, exactly as it would without
      // the change in v.
      texels[i+40] = 0.00F; texels[i+41] = 1.00F;
      //Triangle VIII
      texels[i+42] = 0.50F; texels[i+43] = 1.00F;
      texels[i+44] = 1.00F; texels[i+45] = 1.00F;
      texels[i+46] = 0.50F; texels[i+47] = 1.00F;
      //Triangle IX
      texels[i+48] = 0.00F; texels[i+49] = 1.00F;
      texels[i+50] = 0.50F; texels[i+51] = 1.00F;
      texels[i+52] = 1.00F; texels[i+53] = 1.00F;
      //Triangle X
      texels[i+54] = 0.50F; texels[i+55] = 1.00F;
      texels[i+56] = 0.00F; texels[i+57] = 1.00F;
      // Every v value from offset 41 to 79 is 1.0, so a block always ends on the upper edge. The
      // next pass, if any, starts again at v = 0.0.
      texels[i+58] = 0.50F; texels[i+59] = 1.00F;
      //Triangle XI
      texels[i+60] = 1.00F; texels[i+61] = 1.00F;
      texels[i+62] = 0.50F; texels[i+63] = 1.00F;
      texels[i+64] = 0.00F; texels[i+65] = 1.00F;
      //Triangle XII
      texels[i+66] = 0.50F; texels[i+67] = 1.00F;
      texels[i+68] = 1.00F; texels[i+69] = 1.00F;
      texels[i+70] = 0.50F; texels[i+71] = 1.00F;
      //Triangle XIII
      texels[i+72] = 0.00F; texels[i+73] = 1.00F;
      texels[i+74] = 0.50F; texels[i+75] = 1.00F;
      texels[i+76] = 1.00F; texels[i+77] = 1.00F;
      //Triangle XIV
      texels[i+78] = 0.50F; texels[i+79] = 1.00F;
    }//end for
  }

  /**
  * Creates a single Constallation of Color defined by (float r, float g, float b). <br>
  *
  * @param color1 the color used for every entry
  * @param quantOfColRows number of rows
  * @param quantOfColPerRow number of colors per row
  */
  public void createColors_0(float[] color1, int quantOfColRows, int quantOfColPerRow) {
    // This is a field write, not a local one. Methods such as createColors_2jk do not set alfa
    // themselves, so they reuse whatever value the last createColors_0, _1, _2 or _4 call left
    // here. The starting value is 255, and this method keeps the fill opaque with 255 too.
    alfa = 255;
    // index is the write position in colors and rises by 4 per cell, so cell (j, i) lands at
    // (j*quantOfColPerRow + i)*4. For example, 2 rows of 3 cells fill colors[0..23], so colors
    // needs at least rows * perRow * 4 entries. With zero or negative counts the loops do not run
    // and colors is not touched.
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        // Only color1[0], color1[1] and color1[2] are read. Any further entries are ignored, and
        // an array shorter than three throws ArrayIndexOutOfBoundsException at the first cell.
        colors[(index) + 00] = color1[0];
        colors[(index) + 01] = color1[1];
        colors[(index) + 02] = color1[2];
        // The int alfa widens to float on assignment, so the fourth slot here holds 255.0F rather
        // than a fraction between 0 and 1.
        colors[(index) + 03] = alfa;
        index = index + 4; // increaseCounter
      }
    }
  }

  // color2 and amountOfColorInARow are not used; every entry gets color1
  public void createColors_1(float[] color1, float[] color2, int amountOfColorInARow, int quantOfColRows, int quantOfColPerRow) {
    // Setting alfa to 1 here writes a fourth value of 1.0F for every entry. Because the field
    // keeps this value, jk methods called afterwards also write 1.0F until createColors_0, _2 or
    // _4 changes it.
    alfa = 1;
    int index = 0;
    // This walks the grid in the same row-major order as createColors_0, so cell (j, i) again goes
    // to offset (j*quantOfColPerRow + i)*4 and every cell gets color1.
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        colors[(index) + 00] = color1[0];
        colors[(index) + 01] = color1[1];
        colors[(index) + 02] = color1[2];
        colors[(index) + 03] = alfa;
        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Fills the grid from color1 and color2 in a pattern chosen by type. Type 0 repeats color1,
   * color2, color1 along each row. Type 1 runs a five-column cycle in which two columns mix
   * channels from both colors. Type 2 uses the type 0 order on even rows and its swapped order on
   * odd rows. Any other type matches no branch, so colors keeps its old content, although alfa is
   * still changed.
   */
  public void createColors_2(float[] color1, float[] color2, int type, int quantOfColRows, int quantOfColPerRow) {
    // alfa is set to 0 before type is checked, so every entry here has 0.0F as its fourth value.
    // The 0 also stays in the field for later jk calls, even when type matched no branch.
    alfa = 0;
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        //--Constallation perRow with ratio of 3--
        if(type == 0) {
          // With 6 columns, i = 0..5 gives color1, color2, color1, color1, color2, color1. In each
          // group of three, the third column repeats color1, so color1 covers two thirds of a row.
          if( i % 3 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          // index moves only inside a matched branch. For an unknown type it stays at 0, but
          // nothing is written in that case either.
          index = index + 4; // increaseCounter
        }
        //--Constallation perRow with ratio of 5--
        else if(type == 1) {
          // In the five-column cycle, column 0 is color1, column 3 is color2 and column 4 is
          // color1 again. Columns 1 and 2 each take channels from both colors.
          if( i % 5 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 1) {
            // Column 1 takes red and blue from color2 and green from color1. For example, color1 =
            // (1, 1, 0) and color2 = (0, 0, 1) give (0, 1, 1) for this cell.
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 2) {
            // Column 2 mirrors column 1: red and blue come from color1 and green from color2. With
            // the same colors as above, this cell gets (1, 0, 0).
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 3) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          index = index + 4; // increaseCounter
        }
        //--Constallation perRow with Rows--
        else if(type == 2) {
          // Row parity picks the phase. Row 0 reads color1, color2, color1 and row 1 reads color2,
          // color1, color2, so whenever the two colors differ, vertically adjacent cells differ in
          // every column.
          if((j % 2) == 0) {
            if( i % 3 == 0) {
              colors[(index) + 00] = color1[0];
              colors[(index) + 01] = color1[1];
              colors[(index) + 02] = color1[2];
              colors[(index) + 03] = alfa;
            }
            else if(i % 3 == 1) {
              colors[(index) + 00] = color2[0];
              colors[(index) + 01] = color2[1];
              colors[(index) + 02] = color2[2];
              colors[(index) + 03] = alfa;
            }
            else {
              colors[(index) + 00] = color1[0];
              colors[(index) + 01] = color1[1];
              colors[(index) + 02] = color1[2];
              colors[(index) + 03] = alfa;
            }
          }//end even rows
          else { // odd rows
            // On odd rows each column gets the color that even rows do not use there. With 3
            // columns the grid runs 1,2,1 / 2,1,2 / 1,2,1.
            if( i % 3 == 0) {
              colors[(index) + 00] = color2[0];
              colors[(index) + 01] = color2[1];
              colors[(index) + 02] = color2[2];
              colors[(index) + 03] = alfa;
            }
            else if(i % 3 == 1) {
              colors[(index) + 00] = color1[0];
              colors[(index) + 01] = color1[1];
              colors[(index) + 02] = color1[2];
              colors[(index) + 03] = alfa;
            }
            else {
              colors[(index) + 00] = color2[0];
              colors[(index) + 01] = color2[1];
              colors[(index) + 02] = color2[2];
              colors[(index) + 03] = alfa;
            }
          }
          // This increment sits after both parity branches but still inside type 2, so index
          // advances once per cell whichever row kind was written.
          index = index + 4; // increaseCounter
        }//end type 2
      }//end Loop (Colums)
    }//end Loop (Rows)
  }

  /**
   * Even rows alternate color1 and color2 by column, and odd rows alternate color3 and color1. For
   * 2 rows of 4 cells, row 0 reads 1,2,1,2 and row 1 reads 3,1,3,1. alfa is not set here, so right
   * after createColors_2 the fourth value of every entry is 0.0F.
   */
  public void createColors_2jk(float[] color1, float[] color2, float[] color3, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        // j = 0 counts as even, so the first row always uses the color1/color2 pair.
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 2 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 2 == 0)
          {
            // Odd rows start on color3 at column 0, so color1 shifts one column between rows: it
            // sits at even columns on even rows and odd columns on odd rows, giving it a diagonal
            // run.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
        }

        // Both row kinds share this single increment, so each cell takes exactly four slots
        // whatever branch chose its color.
        index = index + 4; // increaseCounter
      }
    }
  }

  /**
  * Like createColors_2jk, but every row with (j % 5) == 2 gets color2.
  */
  public void createColors_2jkfix(float[] color1, float[] color2, float[] color3, int quantOfColRows, int quantOfColPerRow) {
    // index rises by 4 per cell as in the other fills. The later override writes into the same
    // four slots that the parity choice just filled, and no extra slots are used.
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 2 == 0) {
            // Before any override, even rows alternate color1 and color2 exactly as in
            // createColors_2jk.
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }

          //--Add A Row of Fixe Pattern in Color in every per mod-Loop
          if((j % 5) == 2) {
            // Rows with j % 5 == 2 are rewritten with color2 after the parity choice. Rows 2, 7,
            // 12 and so on therefore come out as a solid color2 band, one in every five rows.
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
        }//end (j % 2) == 0
        else { // uneven
          if(i % 2 == 0)
          {
            // Odd rows start from the color3/color1 alternation of createColors_2jk, and the band
            // check below may then replace that.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }

          //--Add A Row of Fixe Pattern in Color in every per mod-Loop
          if((j % 5) == 2) {
            // The same override appears in the odd branch because j % 5 == 2 also hits odd rows
            // such as j = 7 and 17. Without it, only rows 2, 12, 22 would become bands.
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
        }//end uneven
        // The override does not move index, so the band and the pattern it replaces take the same
        // slots.
        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Uses three-column cycles: even rows read color1, color2, color3 and odd rows read color3,
   * color1, color2, which is the same order shifted one column right. Each color therefore steps
   * diagonally down the grid. With 3 columns, row 0 is 1,2,3, row 1 is 3,1,2 and row 2 repeats row
   * 0. alfa is taken from the field as it stands.
   */
  public void createColors_3jk(float[] color1, float[] color2, float[] color3, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          // For non-negative i, i % 3 is 0, 1 or 2, so the three branches cover every column and
          // every cell is written.
          if(i % 3 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 3 == 0)
          {
            // Column 0 of an odd row takes color3, the color that ends the even-row cycle. This is
            // what shifts the sequence by one.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }

        }

        // The grid has no gaps: each cell, even or odd row, advances index by exactly four.
        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Even rows read color1, color2, color3 and odd rows read the same three in reverse, color3,
   * color2, color1. The middle column of each group of three therefore stays color2 on every row.
   * With 6 columns, row 1 reads 3,2,1,3,2,1. alfa comes from the field.
   */
  public void createColors_3jk2(float[] color1, float[] color2, float[] color3, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 3 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 3 == 0)
          {
            // Reversing the order swaps only the outer two colors, so columns with i % 3 of 0 and
            // 2 flip between color1 and color3 from row to row.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }

        }

        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Even rows use the three-column cycle color1, color2, color3, and odd rows switch to a
   * two-column cycle of color3 and color2. Even rows with j % 5 == 2 are then painted with color4.
   * With 3 columns, row 0 reads 1,2,3 and row 1 reads 3,2,3. alfa is not set here.
   */
  public void createColors_3jkfix(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          // The even-row cycle has period 3 while the odd-row cycle has period 2, so columns only
          // line up again every six: with 6 columns, row 0 is 1,2,3,1,2,3 and row 1 is
          // 3,2,3,2,3,2.
          if(i % 3 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          //--Add A Row of Fixe Pattern in Color in every per mod-Loop
          if((j % 5) == 2) {
            // This override sits only in the even branch, so it reaches j = 2, 12, 22 (even j with
            // j % 5 == 2). Row 7, being odd, keeps its color3/color2 cycle.
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          // Odd rows use i % 2, not i % 3, so the row alternates between color3 at even columns
          // and color2 at odd columns.
          if(i % 2 == 0) // even
          {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 2 == 1) {// uneven
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
        }//end (j % 2) == 0

        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Uses a four-column cycle in the order color1, color4, color2, color3, because i % 4 == 1 falls
   * through to the last branch, which takes color4. Every row repeats the same sequence, so
   * columns form vertical stripes. alfa is reset to 255 first.
   */
  public void createColors_4(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    alfa = 255;
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        // With 8 columns, i = 0..7 gives 1,4,2,3,1,4,2,3. The branch order is not the color order,
        // so reordering these tests changes which color lands in which column.
        if( (i % 4) == 0) {
          colors[(index) + 00] = color1[0];
          colors[(index) + 01] = color1[1];
          colors[(index) + 02] = color1[2];
          colors[(index) + 03] = alfa;
        }
        else if( (i % 4) == 2) {
          colors[(index) + 00] = color2[0];
          colors[(index) + 01] = color2[1];
          colors[(index) + 02] = color2[2];
          colors[(index) + 03] = alfa;
        }
        else if( (i % 4) == 3) {
          colors[(index) + 00] = color3[0];
          colors[(index) + 01] = color3[1];
          colors[(index) + 02] = color3[2];
          colors[(index) + 03] = alfa;
        }
        else { //(i % 4) == 1
          colors[(index) + 00] = color4[0];
          colors[(index) + 01] = color4[1];
          colors[(index) + 02] = color4[2];
          colors[(index) + 03] = alfa;
        }
        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Even rows use color1, color2, color3 by i % 3, and odd rows use color4, color1, color2. color4
   * therefore appears only on odd rows, once every three columns. With 3 rows of 3 columns the
   * grid is 1,2,3 / 4,1,2 / 1,2,3. alfa is left as the field holds it.
   */
  public void createColors_4jk(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 3 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }

        }
        else { // uneven
          if(i % 3 == 0)
          {
            // color4 opens each odd-row cycle where even rows have color1, and color1 and color2
            // shift one column right, as in createColors_3jk with color4 standing in for color3.
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }

        }

        index = index + 4; // increaseCounter
      }
    }
  }
  
  /**
   * Even rows read color1, color2, color3 and odd rows read color3, color2, color1 by i % 3. For
   * equal first three colors and the same alfa this gives the same grid as createColors_3jk2.
   */
  public void createColors_4jk2(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 3 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }

        }
        else { // uneven
          if(i % 3 == 0)
          {
            // Only the outer colors of the cycle swap between even and odd rows; the middle column
            // of each group of three keeps color2.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 3 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }

        }
        
        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Uses a four-column cycle: even rows read color1, color2, color3, color4 and odd rows the
   * reverse, color4, color3, color2, color1. With 8 columns, row 1 reads 4,3,2,1,4,3,2,1, so every
   * column changes color from one row to the next when the four colors differ. alfa comes from the
   * field.
   */
  public void createColors_4jk4(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          // For non-negative i, i % 4 is 0 to 3, so one of the four tests always matches and every
          // cell is written even though there is no plain else.
          if(i % 4 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 2){
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 3){
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 4 == 0)
          {
            // Odd rows run the cycle backwards from color4, so columns 0 and 3 of each group swap
            // color1 and color4, and columns 1 and 2 swap color2 and color3.
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 1) {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 2){
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 3){
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }

        }

        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Even rows read color1, color2, color3, color4 and odd rows read color3, color1, color4, color2
   * by i % 4. No column keeps its color from one row to the next: column 0 goes from 1 to 3,
   * column 1 from 2 to 1, column 2 from 3 to 4 and column 3 from 4 to 2.
   */
  public void createColors_4jk42(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 4 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 2){
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 3){
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 4 == 0)
          {
            // The odd-row order 3,1,4,2 sends each color to a different column than on even rows,
            // which the plain reversal in createColors_4jk4 does not do for the middle pair in the
            // same way.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 1) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 2){
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 4 == 3){
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }

        }

        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Uses a five-column cycle with one color doubled. Even rows read color1, color2, color3,
   * color4, color4, and odd rows the reverse, color4, color3, color2, color1, color1. With 5
   * columns, row 0 is 1,2,3,4,4 and row 1 is 4,3,2,1,1. alfa is taken from the field.
   */
  public void createColors_4jk5(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 5 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 2){
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 3){
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else { //i % 5 == 4
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 5 == 0)
          {
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 1) {
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 2){
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 3){
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else {
            // On odd rows the doubled color is color1, so the last column of each group of five
            // matches the one before it.
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }

        }

        index = index + 4; // increaseCounter
      }
    }
  }

  /**
   * Even rows use the same five-column cycle as createColors_4jk5, and odd rows use color3,
   * color1, color4, color2, color2. Even rows with j % 5 == 2 (j = 2, 12, 22) are then overwritten
   * with color3. Odd rows with that remainder, such as j = 7, keep their cycle because the check
   * exists only in the even branch.
   */
  public void createColors_4jk52(float[] color1, float[] color2, float[] color3, float[] color4, int quantOfColRows, int quantOfColPerRow) {
    int index = 0;
    for (int j = 0; j < quantOfColRows; ++j) // "Rows"
    {
      for (int i = 0; i < quantOfColPerRow; ++i) // "Colums"
      {
        if((j % 2) == 0) { //First Rows are of Type [ j % 2 ] = even
          if(i % 5 == 0) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 1) {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 2){
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 3){
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else { //i % 5 == 4
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          
          //Fix color for Rows
          if((j % 5) == 2) {
            // This replaces all four slots the cycle just wrote, so a banded row is solid color3
            // whatever the column, while index still moves by four.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
        }
        else { // uneven
          if(i % 5 == 0)
          {
            // With 5 columns, an odd row reads 3,1,4,2,2: the last column repeats color2, just as
            // even rows repeat color4.
            colors[(index) + 00] = color3[0];
            colors[(index) + 01] = color3[1];
            colors[(index) + 02] = color3[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 1) {
            colors[(index) + 00] = color1[0];
            colors[(index) + 01] = color1[1];
            colors[(index) + 02] = color1[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 2){
            colors[(index) + 00] = color4[0];
            colors[(index) + 01] = color4[1];
            colors[(index) + 02] = color4[2];
            colors[(index) + 03] = alfa;
          }
          else if(i % 5 == 3){
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }
          else {
            colors[(index) + 00] = color2[0];
            colors[(index) + 01] = color2[1];
            colors[(index) + 02] = color2[2];
            colors[(index) + 03] = alfa;
          }

        }

        index = index + 4; // increaseCounter
      }
    }
  }

  /**
  * Fills the texels in blocks of 80 values (u alternates between 0.0 and 1.0).
  */
  public void createTexels20(){
    // Uses the same 80-float block layout as createBigTexels20, but u alternates 0.0 and 1.0 at
    // each pair, so neighbouring pairs sit at opposite edges. The first 20 pairs take v = 0.0 and
    // the last 20 take v = 1.0. The loop writes whole blocks while i is below N*2; N = 80 gives a
    // bound of 160 and passes at i = 0 and 80.
    for(int i=0; i<(N*2); i=i+80) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 1.00F; texels[i+03] = 0.00F;
      texels[i+04] = 0.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 1.00F; texels[i+07] = 0.00F;
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 1.00F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 0.00F; texels[i+13] = 0.00F;
      texels[i+14] = 1.00F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 1.00F; texels[i+19] = 0.00F;
      texels[i+20] = 0.00F; texels[i+21] = 0.00F;
      texels[i+22] = 1.00F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 0.00F;
      texels[i+26] = 1.00F; texels[i+27] = 0.00F;
      texels[i+28] = 0.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 1.00F; texels[i+31] = 0.00F;
      texels[i+32] = 0.00F; texels[i+33] = 0.00F;
      texels[i+34] = 1.00F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 0.00F; texels[i+37] = 0.00F;
      texels[i+38] = 1.00F; texels[i+39] = 0.00F;
      // At offset 40, v changes to 1.0 while u stays in step: offset 38 held 1.0, so offset 40
      // holds 0.0.
      texels[i+40] = 0.00F; texels[i+41] = 1.00F;
      //Triangle VIII
      texels[i+42] = 1.00F; texels[i+43] = 1.00F;
      texels[i+44] = 0.00F; texels[i+45] = 1.00F;
      texels[i+46] = 1.00F; texels[i+47] = 1.00F;
      //Triangle IX
      texels[i+48] = 0.00F; texels[i+49] = 1.00F;
      texels[i+50] = 1.00F; texels[i+51] = 1.00F;
      texels[i+52] = 0.00F; texels[i+53] = 1.00F;
      //Triangle X
      texels[i+54] = 1.00F; texels[i+55] = 1.00F;
      texels[i+56] = 0.00F; texels[i+57] = 1.00F;
      texels[i+58] = 1.00F; texels[i+59] = 1.00F;
      //Triangle XI
      texels[i+60] = 0.00F; texels[i+61] = 1.00F;
      texels[i+62] = 1.00F; texels[i+63] = 1.00F;
      texels[i+64] = 0.00F; texels[i+65] = 1.00F;
      //Triangle XII
      texels[i+66] = 1.00F; texels[i+67] = 1.00F;
      texels[i+68] = 0.00F; texels[i+69] = 1.00F;
      texels[i+70] = 1.00F; texels[i+71] = 1.00F;
      //Triangle XIII
      texels[i+72] = 0.00F; texels[i+73] = 1.00F;
      texels[i+74] = 1.00F; texels[i+75] = 1.00F;
      texels[i+76] = 0.00F; texels[i+77] = 1.00F;
      //Triangle XIV
      texels[i+78] = 1.00F; texels[i+79] = 1.00F;
    }
  }

  /**
  * Creates a single Constallation of Texel.
  */
  public void createTexels20RowsWith10(){
    // Each pass writes 160 floats in two 80-float halves, and the bound N*2 - 80 keeps i below the
    // start of a final lone half. N = 80 gives a bound of 80 and one pass filling texels[0..159].
    // N = 160 gives a bound of 240 and passes at 0 and 160, filling texels[0..319]. N = 40 gives a
    // bound of 0, so nothing is written.
    for(int i=0; i<(N*2)-80; i=i+160) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      // In the first half, u alternates 0.0 and 1.0 with v = 0.0 from offset 0 through 34.
      texels[i+02] = 1.00F; texels[i+03] = 0.00F;
      texels[i+04] = 0.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 1.00F; texels[i+07] = 0.00F;
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 1.00F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 0.00F; texels[i+13] = 0.00F;
      texels[i+14] = 1.00F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 1.00F; texels[i+19] = 0.00F;
      texels[i+20] = 0.00F; texels[i+21] = 0.00F;
      texels[i+22] = 1.00F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 0.00F;
      texels[i+26] = 1.00F; texels[i+27] = 0.00F;
      texels[i+28] = 0.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 1.00F; texels[i+31] = 0.00F;
      texels[i+32] = 0.00F; texels[i+33] = 0.00F;
      texels[i+34] = 1.00F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 0.50F; texels[i+37] = 0.00F;
      // Offset 36 holds u = 0.5 and this line sets u = 0.0, breaking the 0/1 alternation just
      // before v changes. Offset 40 then opens a run at v = 0.5 in which the alternation resumes.
      texels[i+38] = 0.00F; texels[i+39] = 0.00F;
      texels[i+40] = 0.00F; texels[i+41] = 0.50F;
      //Triangle VIII
      texels[i+42] = 1.00F; texels[i+43] = 0.50F;
      texels[i+44] = 0.00F; texels[i+45] = 0.50F;
      texels[i+46] = 1.00F; texels[i+47] = 0.50F;
      //Triangle IX
      texels[i+48] = 0.00F; texels[i+49] = 0.50F;
      texels[i+50] = 1.00F; texels[i+51] = 0.50F;
      texels[i+52] = 0.00F; texels[i+53] = 0.50F;
      //Triangle X
      texels[i+54] = 1.00F; texels[i+55] = 0.50F;
      texels[i+56] = 0.00F; texels[i+57] = 0.50F;
      texels[i+58] = 1.00F; texels[i+59] = 0.50F;
      //Triangle XI
      texels[i+60] = 0.00F; texels[i+61] = 0.50F;
      texels[i+62] = 1.00F; texels[i+63] = 0.50F;
      texels[i+64] = 0.00F; texels[i+65] = 0.50F;
      //Triangle XII
      texels[i+66] = 1.00F; texels[i+67] = 0.50F;
      texels[i+68] = 0.00F; texels[i+69] = 0.50F;
      texels[i+70] = 1.00F; texels[i+71] = 0.50F;
      //Triangle XIII
      texels[i+72] = 0.00F; texels[i+73] = 0.50F;
      texels[i+74] = 1.00F; texels[i+75] = 0.50F;
      texels[i+76] = 0.00F; texels[i+77] = 0.50F;
      //Triangle XIV
      texels[i+78] = 1.00F; texels[i+79] = 0.50F;

      //Triangle I
      texels[i+80] = 0.00F; texels[i+81] = 1.00F;
      // The second half mirrors the first in v: it starts at v = 1.0 and drops to 0.5 from offset
      // 120. Across one pass, v therefore goes 0.0, 0.5, 1.0, 0.5.
      texels[i+82] = 1.00F; texels[i+83] = 1.00F;
      texels[i+84] = 0.00F; texels[i+85] = 1.00F;
      //Triangle II
      texels[i+86] = 1.00F; texels[i+87] = 1.00F;
      texels[i+88] = 0.00F; texels[i+89] = 1.00F;
      texels[i+90] = 1.00F; texels[i+91] = 1.00F;
      //Triangle III
      texels[i+92] = 0.00F; texels[i+93] = 1.00F;
      texels[i+94] = 1.00F; texels[i+95] = 1.00F;
      texels[i+96] = 0.00F; texels[i+97] = 1.00F;
      //Triangle IV
      texels[i+98] = 1.00F; texels[i+99] = 1.00F;
      texels[i+100] = 0.00F; texels[i+101] = 1.00F;
      texels[i+102] = 1.00F; texels[i+103] = 1.00F;
      //Triangle V
      texels[i+104] = 0.00F; texels[i+105] = 1.00F;
      texels[i+106] = 1.00F; texels[i+107] = 1.00F;
      texels[i+108] = 0.00F; texels[i+109] = 1.00F;
      //Triangle VI
      texels[i+110] = 1.00F; texels[i+111] = 1.00F;
      texels[i+112] = 0.00F; texels[i+113] = 1.00F;
      texels[i+114] = 1.00F; texels[i+115] = 1.00F;
      //Triangle VII
      texels[i+116] = 0.50F; texels[i+117] = 1.00F;
      texels[i+118] = 0.00F; texels[i+119] = 1.00F;
      texels[i+120] = 0.00F; texels[i+121] = 0.50F;
      //Triangle VIII
      texels[i+122] = 1.00F; texels[i+123] = 0.50F;
      texels[i+124] = 0.00F; texels[i+125] = 0.50F;
      texels[i+126] = 1.00F; texels[i+127] = 0.50F;
      //Triangle IX
      texels[i+128] = 0.00F; texels[i+129] = 0.50F;
      texels[i+130] = 1.00F; texels[i+131] = 0.50F;
      texels[i+132] = 0.00F; texels[i+133] = 0.50F;
      //Triangle X
      texels[i+134] = 1.00F; texels[i+135] = 0.50F;
      texels[i+136] = 0.00F; texels[i+137] = 0.50F;
      texels[i+138] = 1.00F; texels[i+139] = 0.50F;
      //Triangle XI
      texels[i+140] = 0.00F; texels[i+141] = 0.50F;
      texels[i+142] = 1.00F; texels[i+143] = 0.50F;
      texels[i+144] = 0.00F; texels[i+145] = 0.50F;
      //Triangle XII
      texels[i+146] = 1.00F; texels[i+147] = 0.50F;
      texels[i+148] = 0.00F; texels[i+149] = 0.50F;
      texels[i+150] = 1.00F; texels[i+151] = 0.50F;
      //Triangle XIII
      texels[i+152] = 0.00F; texels[i+153] = 0.50F;
      texels[i+154] = 1.00F; texels[i+155] = 0.50F;
      // Offset 156 holds u = 0.5 and offset 158 holds u = 0.0, the same break in the alternation
      // that offsets 116 and 118 show in this half.
      texels[i+156] = 0.50F; texels[i+157] = 0.50F;
      //Triangle XIV
      texels[i+158] = 0.00F; texels[i+159] = 0.50F;
    }
  }

  /**
   * Uses the same 160-float pass and N*2 - 80 bound as createTexels20RowsWith10, with u cycling
   * 0.0, 0.5, 1.0, 0.5 every four pairs throughout. In v each pass runs 20 pairs at 0.0, 20 at
   * 0.5, 20 at 1.0 and 20 at 0.5, so a run at 0.5 follows each edge run. With N = 80, one pass
   * fills texels[0..159].
   */
  public void createTexels20RowsWith3(){
    for(int i=0; i<(N*2)-80; i=i+160) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 0.50F; texels[i+03] = 0.00F;
      texels[i+04] = 1.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 0.50F; texels[i+07] = 0.00F;
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 0.50F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 1.00F; texels[i+13] = 0.00F;
      texels[i+14] = 0.50F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 0.50F; texels[i+19] = 0.00F;
      texels[i+20] = 1.00F; texels[i+21] = 0.00F;
      texels[i+22] = 0.50F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 0.00F;
      texels[i+26] = 0.50F; texels[i+27] = 0.00F;
      texels[i+28] = 1.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 0.50F; texels[i+31] = 0.00F;
      texels[i+32] = 0.00F; texels[i+33] = 0.00F;
      texels[i+34] = 0.50F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 1.00F; texels[i+37] = 0.00F;
      texels[i+38] = 0.50F; texels[i+39] = 0.00F;
      // Offset 40 opens the v = 0.5 run. u continues its four-pair cycle from 0.5 at offset 38 to
      // 0.0 here, so the cycle never restarts within a pass.
      texels[i+40] = 0.00F; texels[i+41] = 0.50F;
      //Triangle VIII
      texels[i+42] = 0.50F; texels[i+43] = 0.50F;
      texels[i+44] = 1.00F; texels[i+45] = 0.50F;
      texels[i+46] = 0.50F; texels[i+47] = 0.50F;
      //Triangle IX
      texels[i+48] = 0.00F; texels[i+49] = 0.50F;
      texels[i+50] = 0.50F; texels[i+51] = 0.50F;
      texels[i+52] = 1.00F; texels[i+53] = 0.50F;
      //Triangle X
      texels[i+54] = 0.50F; texels[i+55] = 0.50F;
      texels[i+56] = 0.00F; texels[i+57] = 0.50F;
      texels[i+58] = 0.50F; texels[i+59] = 0.50F;
      //Triangle XI
      texels[i+60] = 1.00F; texels[i+61] = 0.50F;
      texels[i+62] = 0.50F; texels[i+63] = 0.50F;
      texels[i+64] = 0.00F; texels[i+65] = 0.50F;
      //Triangle XII
      texels[i+66] = 0.50F; texels[i+67] = 0.50F;
      texels[i+68] = 1.00F; texels[i+69] = 0.50F;
      texels[i+70] = 0.50F; texels[i+71] = 0.50F;
      //Triangle XIII
      texels[i+72] = 0.00F; texels[i+73] = 0.50F;
      texels[i+74] = 0.50F; texels[i+75] = 0.50F;
      texels[i+76] = 1.00F; texels[i+77] = 0.50F;
      //Triangle XIV
      texels[i+78] = 0.50F; texels[i+79] = 0.50F;

      //Triangle I
      texels[i+80] = 0.00F; texels[i+81] = 1.00F;
      // The second half starts back at u = 0.0 with v = 1.0. Because 80 floats make ten full
      // four-pair cycles, the u sequence lines up across the halves without a jump.
      texels[i+82] = 0.50F; texels[i+83] = 1.00F;
      texels[i+84] = 1.00F; texels[i+85] = 1.00F;
      //Triangle II
      texels[i+86] = 0.50F; texels[i+87] = 1.00F;
      texels[i+88] = 0.00F; texels[i+89] = 1.00F;
      texels[i+90] = 0.50F; texels[i+91] = 1.00F;
      //Triangle III
      texels[i+92] = 1.00F; texels[i+93] = 1.00F;
      texels[i+94] = 0.50F; texels[i+95] = 1.00F;
      texels[i+96] = 0.00F; texels[i+97] = 1.00F;
      //Triangle IV
      texels[i+98] = 0.50F; texels[i+99] = 1.00F;
      texels[i+100] = 1.00F; texels[i+101] = 1.00F;
      texels[i+102] = 0.50F; texels[i+103] = 1.00F;
      //Triangle V
      texels[i+104] = 0.00F; texels[i+105] = 1.00F;
      texels[i+106] = 0.50F; texels[i+107] = 1.00F;
      texels[i+108] = 1.00F; texels[i+109] = 1.00F;
      //Triangle VI
      texels[i+110] = 0.50F; texels[i+111] = 1.00F;
      texels[i+112] = 0.00F; texels[i+113] = 1.00F;
      texels[i+114] = 0.50F; texels[i+115] = 1.00F;
      //Triangle VII
      texels[i+116] = 1.00F; texels[i+117] = 1.00F;
      texels[i+118] = 0.50F; texels[i+119] = 1.00F;
      // Offset 120 returns v to 0.5, matching the run at offsets 40 to 79, so both halves end on
      // the same middle value.
      texels[i+120] = 0.00F; texels[i+121] = 0.50F;
      //Triangle VIII
      texels[i+122] = 0.50F; texels[i+123] = 0.50F;
      texels[i+124] = 1.00F; texels[i+125] = 0.50F;
      texels[i+126] = 0.50F; texels[i+127] = 0.50F;
      //Triangle IX
      texels[i+128] = 0.00F; texels[i+129] = 0.50F;
      texels[i+130] = 0.50F; texels[i+131] = 0.50F;
      texels[i+132] = 1.00F; texels[i+133] = 0.50F;
      //Triangle X
      texels[i+134] = 0.50F; texels[i+135] = 0.50F;
      texels[i+136] = 0.00F; texels[i+137] = 0.50F;
      texels[i+138] = 0.50F; texels[i+139] = 0.50F;
      //Triangle XI
      texels[i+140] = 1.00F; texels[i+141] = 0.50F;
      texels[i+142] = 0.50F; texels[i+143] = 0.50F;
      texels[i+144] = 0.00F; texels[i+145] = 0.50F;
      //Triangle XII
      texels[i+146] = 0.50F; texels[i+147] = 0.50F;
      texels[i+148] = 1.00F; texels[i+149] = 0.50F;
      texels[i+150] = 0.50F; texels[i+151] = 0.50F;
      //Triangle XIII
      texels[i+152] = 0.00F; texels[i+153] = 0.50F;
      texels[i+154] = 0.50F; texels[i+155] = 0.50F;
      texels[i+156] = 1.00F; texels[i+157] = 0.50F;
      //Triangle XIV
      texels[i+158] = 0.50F; texels[i+159] = 0.50F;
    }
  }

  /**
   * u moves up and down in steps of 0.2 (0.0, 0.2, 0.4, 0.6, 0.8, 1.0, 0.8, 0.6, 0.4, 0.2) and
   * repeats every ten pairs, so each 20-pair run holds two full sweeps. v follows the four-run
   * layout of createTexels20RowsWith3, going 0.0, 0.5, 1.0, 0.5 in each 160-float pass, and the
   * loop bound is N*2 - 80 as there.
   */
  public void createTexels20RowsWith4(){
    for(int i=0; i<(N*2)-80; i=i+160) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 0.20F; texels[i+03] = 0.00F;
      texels[i+04] = 0.40F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 0.60F; texels[i+07] = 0.00F;
      texels[i+8] = 0.80F; texels[i+9] = 0.00F;
      texels[i+10] = 1.00F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 0.80F; texels[i+13] = 0.00F;
      texels[i+14] = 0.60F; texels[i+15] = 0.00F;
      texels[i+16] = 0.40F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 0.20F; texels[i+19] = 0.00F;
      // Offset 20 is the start of the second sweep: u is back at 0.0 after peaking at 1.0 at
      // offset 10.
      texels[i+20] = 0.00F; texels[i+21] = 0.00F;
      texels[i+22] = 0.20F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.40F; texels[i+25] = 0.00F;
      texels[i+26] = 0.60F; texels[i+27] = 0.00F;
      texels[i+28] = 0.80F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 1.00F; texels[i+31] = 0.00F;
      texels[i+32] = 0.80F; texels[i+33] = 0.00F;
      texels[i+34] = 0.60F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 0.40F; texels[i+37] = 0.00F;
      texels[i+38] = 0.20F; texels[i+39] = 0.00F;
      // At offset 40, v turns to 0.5 while u begins another sweep at 0.0. Twenty pairs are exactly
      // two sweeps, so each v run starts with u at its lower edge.
      texels[i+40] = 0.00F; texels[i+41] = 0.50F;
      //Triangle VIII
      texels[i+42] = 0.20F; texels[i+43] = 0.50F;
      texels[i+44] = 0.40F; texels[i+45] = 0.50F;
      texels[i+46] = 0.60F; texels[i+47] = 0.50F;
      //Triangle IX
      texels[i+48] = 0.80F; texels[i+49] = 0.50F;
      texels[i+50] = 1.00F; texels[i+51] = 0.50F;
      texels[i+52] = 0.80F; texels[i+53] = 0.50F;
      //Triangle X
      texels[i+54] = 0.60F; texels[i+55] = 0.50F;
      texels[i+56] = 0.40F; texels[i+57] = 0.50F;
      texels[i+58] = 0.20F; texels[i+59] = 0.50F;
      //Triangle XI
      texels[i+60] = 0.00F; texels[i+61] = 0.50F;
      texels[i+62] = 0.20F; texels[i+63] = 0.50F;
      texels[i+64] = 0.40F; texels[i+65] = 0.50F;
      //Triangle XII
      texels[i+66] = 0.60F; texels[i+67] = 0.50F;
      texels[i+68] = 0.80F; texels[i+69] = 0.50F;
      texels[i+70] = 1.00F; texels[i+71] = 0.50F;
      //Triangle XIII
      texels[i+72] = 0.80F; texels[i+73] = 0.50F;
      texels[i+74] = 0.60F; texels[i+75] = 0.50F;
      texels[i+76] = 0.40F; texels[i+77] = 0.50F;
      //Triangle XIV
      texels[i+78] = 0.20F; texels[i+79] = 0.50F;

      //Triangle I
      texels[i+80] = 0.00F; texels[i+81] = 1.00F;
      // The second half repeats the u sweeps of the first half at v = 1.0 for 20 pairs and then at
      // 0.5 from offset 120.
      texels[i+82] = 0.20F; texels[i+83] = 1.00F;
      texels[i+84] = 0.40F; texels[i+85] = 1.00F;
      //Triangle II
      texels[i+86] = 0.60F; texels[i+87] = 1.00F;
      texels[i+88] = 0.80F; texels[i+89] = 1.00F;
      texels[i+90] = 1.00F; texels[i+91] = 1.00F;
      //Triangle III
      texels[i+92] = 0.80F; texels[i+93] = 1.00F;
      texels[i+94] = 0.60F; texels[i+95] = 1.00F;
      texels[i+96] = 0.40F; texels[i+97] = 1.00F;
      //Triangle IV
      texels[i+98] = 0.20F; texels[i+99] = 1.00F;
      texels[i+100] = 0.00F; texels[i+101] = 1.00F;
      texels[i+102] = 0.20F; texels[i+103] = 1.00F;
      //Triangle V
      texels[i+104] = 0.40F; texels[i+105] = 1.00F;
      texels[i+106] = 0.60F; texels[i+107] = 1.00F;
      texels[i+108] = 0.80F; texels[i+109] = 1.00F;
      //Triangle VI
      texels[i+110] = 1.00F; texels[i+111] = 1.00F;
      texels[i+112] = 0.80F; texels[i+113] = 1.00F;
      texels[i+114] = 0.60F; texels[i+115] = 1.00F;
      //Triangle VII
      texels[i+116] = 0.40F; texels[i+117] = 1.00F;
      texels[i+118] = 0.20F; texels[i+119] = 1.00F;
      texels[i+120] = 0.00F; texels[i+121] = 0.50F;
      //Triangle VIII
      texels[i+122] = 0.20F; texels[i+123] = 0.50F;
      texels[i+124] = 0.40F; texels[i+125] = 0.50F;
      texels[i+126] = 0.60F; texels[i+127] = 0.50F;
      //Triangle IX
      texels[i+128] = 0.80F; texels[i+129] = 0.50F;
      texels[i+130] = 1.00F; texels[i+131] = 0.50F;
      texels[i+132] = 0.80F; texels[i+133] = 0.50F;
      //Triangle X
      texels[i+134] = 0.60F; texels[i+135] = 0.50F;
      texels[i+136] = 0.40F; texels[i+137] = 0.50F;
      texels[i+138] = 0.20F; texels[i+139] = 0.50F;
      //Triangle XI
      texels[i+140] = 0.00F; texels[i+141] = 0.50F;
      texels[i+142] = 0.20F; texels[i+143] = 0.50F;
      texels[i+144] = 0.40F; texels[i+145] = 0.50F;
      //Triangle XII
      texels[i+146] = 0.60F; texels[i+147] = 0.50F;
      texels[i+148] = 0.80F; texels[i+149] = 0.50F;
      texels[i+150] = 1.00F; texels[i+151] = 0.50F;
      //Triangle XIII
      texels[i+152] = 0.80F; texels[i+153] = 0.50F;
      texels[i+154] = 0.60F; texels[i+155] = 0.50F;
      texels[i+156] = 0.40F; texels[i+157] = 0.50F;
      //Triangle XIV
      texels[i+158] = 0.20F; texels[i+159] = 0.50F;
    }
  }

  /**
   * Each 20-pair run starts with a quarter-step sweep over nine pairs (0.0, 0.25, 0.5, 0.75, 1.0
   * and back down to 0.0). It then switches for its last eleven pairs to thirds: 0.33, 0.66, 1.0,
   * 0.66, 0.33, 0.0, 0.33, 0.66, 1.0, 0.66, 0.33. v and the loop bound follow
   * createTexels20RowsWith3, with runs at 0.0, 0.5, 1.0 and 0.5 in each 160-float pass.
   */
  public void createTexels20RowsWith6(){
    for(int i=0; i<(N*2)-80; i=i+160) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 0.25F; texels[i+03] = 0.00F;
      texels[i+04] = 0.50F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 0.75F; texels[i+07] = 0.00F;
      texels[i+8] = 1.00F; texels[i+9] = 0.00F;
      texels[i+10] = 0.75F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 0.50F; texels[i+13] = 0.00F;
      texels[i+14] = 0.25F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 0.33F; texels[i+19] = 0.00F;
      // From offset 18 the step changes to thirds: 0.33, 0.66, 1.0 and back down, climbing to 1.0
      // twice before v changes at offset 40.
      texels[i+20] = 0.66F; texels[i+21] = 0.00F;
      texels[i+22] = 1.00F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.66F; texels[i+25] = 0.00F;
      texels[i+26] = 0.33F; texels[i+27] = 0.00F;
      texels[i+28] = 0.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 0.33F; texels[i+31] = 0.00F;
      texels[i+32] = 0.66F; texels[i+33] = 0.00F;
      texels[i+34] = 1.00F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 0.66F; texels[i+37] = 0.00F;
      texels[i+38] = 0.33F; texels[i+39] = 0.00F;
      // Offset 40 restarts the quarter-step sweep at u = 0.0 with v = 0.5, so each run has the
      // same u layout as the one before it.
      texels[i+40] = 0.00F; texels[i+41] = 0.50F;
      //Triangle VIII
      texels[i+42] = 0.25F; texels[i+43] = 0.50F;
      texels[i+44] = 0.50F; texels[i+45] = 0.50F;
      texels[i+46] = 0.75F; texels[i+47] = 0.50F;
      //Triangle IX
      texels[i+48] = 1.00F; texels[i+49] = 0.50F;
      texels[i+50] = 0.75F; texels[i+51] = 0.50F;
      texels[i+52] = 0.50F; texels[i+53] = 0.50F;
      //Triangle X
      texels[i+54] = 0.25F; texels[i+55] = 0.50F;
      texels[i+56] = 0.00F; texels[i+57] = 0.50F;
      texels[i+58] = 0.33F; texels[i+59] = 0.50F;
      //Triangle XI
      texels[i+60] = 0.66F; texels[i+61] = 0.50F;
      texels[i+62] = 1.00F; texels[i+63] = 0.50F;
      texels[i+64] = 0.66F; texels[i+65] = 0.50F;
      //Triangle XII
      texels[i+66] = 0.33F; texels[i+67] = 0.50F;
      texels[i+68] = 0.00F; texels[i+69] = 0.50F;
      texels[i+70] = 0.33F; texels[i+71] = 0.50F;
      //Triangle XIII
      texels[i+72] = 0.66F; texels[i+73] = 0.50F;
      texels[i+74] = 1.00F; texels[i+75] = 0.50F;
      texels[i+76] = 0.66F; texels[i+77] = 0.50F;
      //Triangle XIV
      texels[i+78] = 0.33F; texels[i+79] = 0.50F;
      
      //Triangle I
      texels[i+80] = 0.00F; texels[i+81] = 1.00F;
      // The second half copies the first half's u values, offsets 0 to 78, with v = 1.0 for 20
      // pairs and then 0.5 from offset 120.
      texels[i+82] = 0.25F; texels[i+83] = 1.00F;
      texels[i+84] = 0.50F; texels[i+85] = 1.00F;
      //Triangle II
      texels[i+86] = 0.75F; texels[i+87] = 1.00F;
      texels[i+88] = 1.00F; texels[i+89] = 1.00F;
      texels[i+90] = 0.75F; texels[i+91] = 1.00F;
      //Triangle III
      texels[i+92] = 0.50F; texels[i+93] = 1.00F;
      texels[i+94] = 0.25F; texels[i+95] = 1.00F;
      texels[i+96] = 0.00F; texels[i+97] = 1.00F;
      //Triangle IV
      texels[i+98] = 0.33F; texels[i+99] = 1.00F;
      texels[i+100] = 0.66F; texels[i+101] = 1.00F;
      texels[i+102] = 1.00F; texels[i+103] = 1.00F;
      //Triangle V
      texels[i+104] = 0.66F; texels[i+105] = 1.00F;
      texels[i+106] = 0.33F; texels[i+107] = 1.00F;
      texels[i+108] = 0.00F; texels[i+109] = 1.00F;
      //Triangle VI
      texels[i+110] = 0.33F; texels[i+111] = 1.00F;
      texels[i+112] = 0.66F; texels[i+113] = 1.00F;
      texels[i+114] = 1.00F; texels[i+115] = 1.00F;
      //Triangle VII
      texels[i+116] = 0.66F; texels[i+117] = 1.00F;
      texels[i+118] = 0.33F; texels[i+119] = 1.00F;
      texels[i+120] = 0.00F; texels[i+121] = 0.50F;
      //Triangle VIII
      texels[i+122] = 0.25F; texels[i+123] = 0.50F;
      texels[i+124] = 0.50F; texels[i+125] = 0.50F;
      texels[i+126] = 0.75F; texels[i+127] = 0.50F;
      //Triangle IX
      texels[i+128] = 1.00F; texels[i+129] = 0.50F;
      texels[i+130] = 0.75F; texels[i+131] = 0.50F;
      texels[i+132] = 0.50F; texels[i+133] = 0.50F;
      //Triangle X
      texels[i+134] = 0.25F; texels[i+135] = 0.50F;
      texels[i+136] = 0.00F; texels[i+137] = 0.50F;
      texels[i+138] = 0.33F; texels[i+139] = 0.50F;
      //Triangle XI
      texels[i+140] = 0.66F; texels[i+141] = 0.50F;
      texels[i+142] = 1.00F; texels[i+143] = 0.50F;
      texels[i+144] = 0.66F; texels[i+145] = 0.50F;
      //Triangle XII
      texels[i+146] = 0.33F; texels[i+147] = 0.50F;
      texels[i+148] = 0.00F; texels[i+149] = 0.50F;
      texels[i+150] = 0.33F; texels[i+151] = 0.50F;
      //Triangle XIII
      texels[i+152] = 0.66F; texels[i+153] = 0.50F;
      texels[i+154] = 1.00F; texels[i+155] = 0.50F;
      texels[i+156] = 0.66F; texels[i+157] = 0.50F;
      //Triangle XIV
      texels[i+158] = 0.33F; texels[i+159] = 0.50F;
      }
  }

  /**
  * Creates a single Constallation of Texel.
  */
  public void createTexels20_3(){
    // Each pass writes 120 floats, 60 pairs, with u cycling 0.0, 0.5, 1.0, 0.5. v is 0.0 for the
    // first 20 pairs, 0.5 for the next 20 and 1.0 for the last 20. Passes start at i = 0, 120, 240
    // while i is below N*2, so N = 60 (a bound of 120) gives exactly one pass filling
    // texels[0..119].
    for(int i=0; i<(N*2); i=i+120) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 0.50F; texels[i+03] = 0.00F;
      texels[i+04] = 1.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 0.50F; texels[i+07] = 0.00F;
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 0.50F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 1.00F; texels[i+13] = 0.00F;
      texels[i+14] = 0.50F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 0.50F; texels[i+19] = 0.00F;
      texels[i+20] = 1.00F; texels[i+21] = 0.00F;
      texels[i+22] = 0.50F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 0.00F;
      texels[i+26] = 0.50F; texels[i+27] = 0.00F;
      texels[i+28] = 1.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 0.50F; texels[i+31] = 0.00F;
      texels[i+32] = 0.00F; texels[i+33] = 0.00F;
      texels[i+34] = 0.50F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 1.00F; texels[i+37] = 0.00F;
      texels[i+38] = 0.50F; texels[i+39] = 0.00F;
      // Offset 40 opens the v = 0.5 run, and the four-pair u cycle carries on across the change.
      texels[i+40] = 0.00F; texels[i+41] = 0.50F;
      //Triangle VIII
      texels[i+42] = 0.50F; texels[i+43] = 0.50F;
      texels[i+44] = 1.00F; texels[i+45] = 0.50F;
      texels[i+46] = 0.50F; texels[i+47] = 0.50F;
      //Triangle IX
      texels[i+48] = 0.00F; texels[i+49] = 0.50F;
      texels[i+50] = 0.50F; texels[i+51] = 0.50F;
      texels[i+52] = 1.00F; texels[i+53] = 0.50F;
      //Triangle X
      texels[i+54] = 0.50F; texels[i+55] = 0.50F;
      texels[i+56] = 0.00F; texels[i+57] = 0.50F;
      texels[i+58] = 0.50F; texels[i+59] = 0.50F;
      //Triangle XI
      texels[i+60] = 1.00F; texels[i+61] = 0.50F;
      texels[i+62] = 0.50F; texels[i+63] = 0.50F;
      texels[i+64] = 0.00F; texels[i+65] = 0.50F;
      //Triangle XII
      texels[i+66] = 0.50F; texels[i+67] = 0.50F;
      texels[i+68] = 1.00F; texels[i+69] = 0.50F;
      texels[i+70] = 0.50F; texels[i+71] = 0.50F;
      //Triangle XIII
      texels[i+72] = 0.00F; texels[i+73] = 0.50F;
      texels[i+74] = 0.50F; texels[i+75] = 0.50F;
      texels[i+76] = 1.00F; texels[i+77] = 0.50F;
      //Triangle XIV
      texels[i+78] = 0.50F; texels[i+79] = 0.50F;
      
      //Triangle I
      texels[i+80] = 0.00F; texels[i+81] = 1.00F;
      // Offset 80 opens the v = 1.0 run. Unlike the 160-float methods there is no run back at 0.5
      // afterwards, so a pass ends at offset 119 on the upper edge.
      texels[i+82] = 0.50F; texels[i+83] = 1.00F;
      texels[i+84] = 1.00F; texels[i+85] = 1.00F;
   
      //Triangle II
      texels[i+86] = 0.50F; texels[i+87] = 1.00F;
      texels[i+88] = 0.00F; texels[i+89] = 1.00F;
      texels[i+90] = 0.50F; texels[i+91] = 1.00F;
      //Triangle III
      texels[i+92] = 1.00F; texels[i+93] = 1.00F;
      texels[i+94] = 0.50F; texels[i+95] = 1.00F;
      texels[i+96] = 0.00F; texels[i+97] = 1.00F;
      //Triangle IV
      texels[i+98] = 0.50F; texels[i+99] = 1.00F;
      texels[i+100] = 1.00F; texels[i+101] = 1.00F;
      texels[i+102] = 0.50F; texels[i+103] = 1.00F;
      //Triangle V
      texels[i+104] = 0.00F; texels[i+105] = 1.00F;
      texels[i+106] = 0.50F; texels[i+107] = 1.00F;
      texels[i+108] = 1.00F; texels[i+109] = 1.00F;
      //Triangle VI
      texels[i+110] = 0.50F; texels[i+111] = 1.00F;
      texels[i+112] = 0.00F; texels[i+113] = 1.00F;
      texels[i+114] = 0.50F; texels[i+115] = 1.00F;
      //Triangle VII
      texels[i+116] = 1.00F; texels[i+117] = 1.00F;
      texels[i+118] = 0.50F; texels[i+119] = 1.00F;
    }
  }

  /**
  * Creates a single Constallation of Texel.
  */
  public void createTexels20_4(){
    // Each 160-float pass holds four 20-pair runs at v = 0.0, 0.33, 0.67 and 1.0, with u cycling
    // 0.0, 0.5, 1.0, 0.5 every four pairs across the whole pass. The bound is N*2 itself, not N*2
    // - 80, so N = 80 (a bound of 160) gives one pass. N = 120 (a bound of 240) starts a second
    // pass at i = 160 that writes up to texels[319].
    for(int i=0; i<(N*2); i=i+160) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 0.50F; texels[i+03] = 0.00F;
      texels[i+04] = 1.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 0.50F; texels[i+07] = 0.00F;
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 0.50F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 1.00F; texels[i+13] = 0.00F;
      texels[i+14] = 0.50F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 0.50F; texels[i+19] = 0.00F;
      texels[i+20] = 1.00F; texels[i+21] = 0.00F;
      texels[i+22] = 0.50F; texels[i+23] = 0.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 0.00F;
      texels[i+26] = 0.50F; texels[i+27] = 0.00F;
      texels[i+28] = 1.00F; texels[i+29] = 0.00F;
      //Triangle VI
      texels[i+30] = 0.50F; texels[i+31] = 0.00F;
      texels[i+32] = 0.00F; texels[i+33] = 0.00F;
      texels[i+34] = 0.50F; texels[i+35] = 0.00F;
      //Triangle VII
      texels[i+36] = 1.00F; texels[i+37] = 0.00F;
      texels[i+38] = 0.50F; texels[i+39] = 0.00F;
      // Offset 40 opens the v = 0.33 run. The later runs start at offset 80 (v = 0.67) and offset
      // 120 (v = 1.0), so v only ever rises within a pass.
      texels[i+40] = 0.00F; texels[i+41] = 0.33F;
      //Triangle VIII
      texels[i+42] = 0.50F; texels[i+43] = 0.33F;
      texels[i+44] = 1.00F; texels[i+45] = 0.33F;
      texels[i+46] = 0.50F; texels[i+47] = 0.33F;
      //Triangle IX
      texels[i+48] = 0.00F; texels[i+49] = 0.33F;
      texels[i+50] = 0.50F; texels[i+51] = 0.33F;
      texels[i+52] = 1.00F; texels[i+53] = 0.33F;
      //Triangle X
      texels[i+54] = 0.50F; texels[i+55] = 0.33F;
      texels[i+56] = 0.00F; texels[i+57] = 0.33F;
      texels[i+58] = 0.50F; texels[i+59] = 0.33F;
      //Triangle XI
      texels[i+60] = 1.00F; texels[i+61] = 0.33F;
      texels[i+62] = 0.50F; texels[i+63] = 0.33F;
      texels[i+64] = 0.00F; texels[i+65] = 0.33F;
      //Triangle XII
      texels[i+66] = 0.50F; texels[i+67] = 0.33F;
      texels[i+68] = 1.00F; texels[i+69] = 0.33F;
      texels[i+70] = 0.50F; texels[i+71] = 0.33F;
      //Triangle XIII
      texels[i+72] = 0.00F; texels[i+73] = 0.33F;
      texels[i+74] = 0.50F; texels[i+75] = 0.33F;
      texels[i+76] = 1.00F; texels[i+77] = 0.33F;
      //Triangle XIV
      texels[i+78] = 0.50F; texels[i+79] = 0.33F;
      
      //Triangle I
      texels[i+80] = 0.00F; texels[i+81] = 0.67F;
      // Offset 80 also falls on the start of a u cycle, 0.0, because 80 floats hold ten full
      // four-pair cycles.
      texels[i+82] = 0.50F; texels[i+83] = 0.67F;
      texels[i+84] = 1.00F; texels[i+85] = 0.67F;
      //Triangle II
      texels[i+86] = 0.50F; texels[i+87] = 0.67F;
      texels[i+88] = 0.00F; texels[i+89] = 0.67F;
      texels[i+90] = 0.50F; texels[i+91] = 0.67F;
      //Triangle III
      texels[i+92] = 1.00F; texels[i+93] = 0.67F;
      texels[i+94] = 0.50F; texels[i+95] = 0.67F;
      texels[i+96] = 0.00F; texels[i+97] = 0.67F;
      //Triangle IV
      texels[i+98] = 0.50F; texels[i+99] = 0.67F;
      texels[i+100] = 1.00F; texels[i+101] = 0.67F;
      texels[i+102] = 0.50F; texels[i+103] = 0.67F;
      //Triangle V
      texels[i+104] = 0.00F; texels[i+105] = 0.67F;
      texels[i+106] = 0.50F; texels[i+107] = 0.67F;
      texels[i+108] = 1.00F; texels[i+109] = 0.67F;
      //Triangle VI
      texels[i+110] = 0.50F; texels[i+111] = 0.67F;
      texels[i+112] = 0.00F; texels[i+113] = 0.67F;
      texels[i+114] = 0.50F; texels[i+115] = 0.67F;
      //Triangle VII
      texels[i+116] = 1.00F; texels[i+117] = 0.67F;
      texels[i+118] = 0.50F; texels[i+119] = 0.67F;
      // The last run at v = 1.0 starts here and covers offsets 120 to 159, so the pass ends on the
      // upper edge.
      texels[i+120] = 0.00F; texels[i+121] = 1.00F;
      //Triangle VIII
      texels[i+122] = 0.50F; texels[i+123] = 1.00F;
      texels[i+124] = 1.00F; texels[i+125] = 1.00F;
      texels[i+126] = 0.50F; texels[i+127] = 1.00F;
      //Triangle IX
      texels[i+128] = 0.00F; texels[i+129] = 1.00F;
      texels[i+130] = 0.50F; texels[i+131] = 1.00F;
      texels[i+132] = 1.00F; texels[i+133] = 1.00F;
      //Triangle X
      texels[i+134] = 0.50F; texels[i+135] = 1.00F;
      texels[i+136] = 0.00F; texels[i+137] = 1.00F;
      texels[i+138] = 0.50F; texels[i+139] = 1.00F;
      //Triangle XI
      texels[i+140] = 1.00F; texels[i+141] = 1.00F;
      texels[i+142] = 0.50F; texels[i+143] = 1.00F;
      texels[i+144] = 0.00F; texels[i+145] = 1.00F;
      //Triangle XII
      texels[i+146] = 0.50F; texels[i+147] = 1.00F;
      texels[i+148] = 1.00F; texels[i+149] = 1.00F;
      texels[i+150] = 0.50F; texels[i+151] = 1.00F;
      //Triangle XIII
      texels[i+152] = 0.00F; texels[i+153] = 1.00F;
      texels[i+154] = 0.50F; texels[i+155] = 1.00F;
      texels[i+156] = 1.00F; texels[i+157] = 1.00F;
      //Triangle XIV
      texels[i+158] = 0.50F; texels[i+159] = 1.00F;
      }
  }

  /**
  * Fills the texels in blocks of 40 values (20 vertices).
  */
  public void createTexels_10() {
    // Blocks here are 40 floats, or 20 pairs. u alternates 0.0 and 1.0, the first ten pairs take v
    // = 0.0 and the last ten take v = 1.0. With N = 20 the bound is 40 and one pass fills
    // texels[0..39]; N = 40 gives passes at 0 and 40.
    for(int i=0; i<(N*2); i=i+40) {
      //Triangle I
      texels[i+00] = 0.00F; texels[i+01] = 0.00F;
      texels[i+02] = 1.00F; texels[i+03] = 0.00F;
      texels[i+04] = 0.00F; texels[i+05] = 0.00F;
      //Triangle II
      texels[i+06] = 1.00F; texels[i+07] = 0.00F;
      texels[i+8] = 0.00F; texels[i+9] = 0.00F;
      texels[i+10] = 1.00F; texels[i+11] = 0.00F;
      //Triangle III
      texels[i+12] = 0.00F; texels[i+13] = 0.00F;
      texels[i+14] = 1.00F; texels[i+15] = 0.00F;
      texels[i+16] = 0.00F; texels[i+17] = 0.00F;
      //Triangle IV
      texels[i+18] = 1.00F; texels[i+19] = 0.00F;
      // Offset 20 is where v turns to 1.0. u keeps alternating, going from 1.0 at offset 18 to 0.0
      // here.
      texels[i+20] = 0.00F; texels[i+21] = 1.00F;
      texels[i+22] = 1.00F; texels[i+23] = 1.00F;
      //Triangle V
      texels[i+24] = 0.00F; texels[i+25] = 1.00F;
      texels[i+26] = 1.00F; texels[i+27] = 1.00F;
      texels[i+28] = 0.00F; texels[i+29] = 1.00F;
      //Triangle VI
      texels[i+30] = 1.00F; texels[i+31] = 1.00F;
      texels[i+32] = 0.00F; texels[i+33] = 1.00F;
      texels[i+34] = 1.00F; texels[i+35] = 1.00F;
      //Triangle VII
      texels[i+36] = 0.00F; texels[i+37] = 1.00F;
      // Offset 38 holds u = 1.0 and v = 1.0, so every 40-float block ends on the same corner and
      // the next block starts again at u = 0.0, v = 0.0.
      texels[i+38] = 1.00F; texels[i+39] = 1.00F;
    }//end for
  }
}//end class
