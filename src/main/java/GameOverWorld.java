/*
 * Shows the end screen. It is a 400x600 world that takes the final score, places a button near the
 * bottom and shows the score as large white digits on a Score actor near the top.
 */
import greenfoot.Color;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class GameOverWorld extends World
{
    int score;
    /**
     * Konstruktor für Objekte der Klasse GameOverWorld.
     * 
     */
    public GameOverWorld(int score)
    {    
        // Erzeuge eine neue Welt mit 400x600 Zellen und einer Zellengröße von 1x1 Pixeln.
        super(400, 600, 1); 
        this.score = score;
        prepare();
    }
    
    private void prepare()
    {
        Button button = new Button();
        addObject(button,200,520);
        button.setImage("Neustart.png");
        showScore();
    }
    public void showScore()
    {
        // Alpha 0 makes the background fully transparent, so only the digits cover the world
        // image.
        Color hintergrundFarbe = new Color(0, 0, 0, 0);
        GreenfootImage scoreBild = new GreenfootImage(""+score, 75, Color.WHITE, hintergrundFarbe);
        
        Score score3 = new Score();
        addObject(score3,200,76);
        score3.setImage(scoreBild);
    }
}
