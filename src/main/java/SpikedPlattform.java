/*
 * Platform that arms the first time the player stands on it. It places a row of inactive spikes
 * along its top, counts down the given number of cycles, and then turns spiked; from then on,
 * standing on it ends the game with MyWorld's score. Platform behaviour from super.act runs last
 * in every cycle.
 */
import greenfoot.Greenfoot;

public class SpikedPlattform extends Plattform
{
    int SpikeCountdown;
    boolean spikesActivated = false;
    boolean isSpiked = false;
    Spike[] hasSpikes = new Spike[5];

    public SpikedPlattform(int pSpikeCountdown)
    {
        SpikeCountdown = pSpikeCountdown;
    }

    @Override
    public void act()
    {
        if (PlayerOnPlattform() && spikesActivated == false)
        {
            activateSpikes();
        }
        if (spikesActivated)
        {
            SpikeCountdown--;
        }
        // The countdown keeps decreasing past 0, so the surface is spiked only once.
        if (SpikeCountdown == 0)
        {
            spikeTheSurface();
        }
        if (isSpiked && PlayerOnPlattform())
        {
            MyWorld world = (MyWorld) getWorld();
            Greenfoot.setWorld(new GameOverWorld(world.score));
        }
        super.act();
    }

    public void activateSpikes()
    {
        spikesActivated = true;
        // 13 Spikes gleichmäßig über die Oberseite der Plattform verteilen
        for(int i = -6; i < 7; i++)
        {
            getWorld().addObject(new UnactiveSpike(2, SpikeCountdown, this), getX() + i*(getImage().getWidth()/13), getY() - getImage().getHeight() / 2);
        }
    }
    
    public void spikeTheSurface()
    {
        isSpiked = true;
    }
    
}
