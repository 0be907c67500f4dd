/*
 * Opening screen: a 400x600 world whose only content is a button near the centre at (200, 310)
 * showing the start image.
 */
import greenfoot.World;

public class StartWorld extends World
{

    /**
     * Konstruktor für Objekte der Klasse StartWorld.
     * 
     */
    public StartWorld()
    {    
        // Erzeuge eine neue Welt mit 400x600 Zellen und einer Zellengröße von 1x1 Pixeln.
        super(400, 600, 1); 
        prepare();
    }
    
    private void prepare()
    {
        Button button = new Button();
        addObject(button,200,310);
        button.setImage("Start.png");
    }
}
