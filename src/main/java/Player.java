/*
 * Controls the player actor. Each cycle it takes damage from hazards, moves with A/D, jumps with
 * space, applies gravity and lands on platforms, updates the jump boost, fires at the mouse, and
 * ends the game when health runs out or the player reaches the bottom edge. The order matters:
 * jump reads the onGround value left by the previous fall, and fall then recomputes it. Power-ups
 * call receivePowerUp from outside. The game-over branches cast the world to MyWorld to read its
 * score.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.List;

public class Player extends Actor
{
    int MAX_HEALTH = 3;
    int health = MAX_HEALTH;
    /**
     * A value of -1 means no active jump boost; values 0 and above are the cycles left to count
     * down.
     */
    int jumpBoostDuration = -1;
    int jumpBoostStrength = 3;
    boolean projectileReady = false;
    int projectileTimer;
    private int speed = 6;       // Bewegungsgeschwindigkeit
    /**
     * Starts at 0 and is set to the default by the first handlePowerUps. Jump cannot use the 0
     * earlier because onGround starts false.
     */
    private int currentJumpStrength;
    private int defaultJumpStrength = 15; // Sprungkraft
    private int gravity = 1;     // Schwerkraft
    private int verticalSpeed = 0; // Vertikale Geschwindigkeit
    private boolean onGround = false; // Ob der Charakter auf dem Boden steht

    public void act()
    {
        collision();
        moveLeftAndRight();
        jump();
        fall();
        handlePowerUps();
       shootProjectile();
       checkHealth();
       playerRotation();
        // Prüfe, ob der Charakter den unteren Rand der Welt erreicht hat
        if (getY() + 1 >= getWorld().getHeight())
        {
            // Reaching the last row counts as falling out: with height 600, y 599 already ends the
            // game.
            MyWorld world = (MyWorld) getWorld();
            Greenfoot.setWorld(new GameOverWorld(world.score)); // Gebe das Spiel ab
        }
        
        // Am Rand auf die gegenüberliegende Seite wechseln
        if (getX()<=0)
        {
        // Wraps sideways: x 0 moves to 398 and x 399 moves to 1, so the new position never
        // triggers the opposite wrap in the next cycle.
        setLocation(getWorld().getWidth() - 2,getY());
        }
        else 
        if (getX()>= getWorld().getWidth()-1)
        {
        setLocation(1,getY());
        }
    }

    private void moveLeftAndRight()
    {
        // Both checks run, so holding A and D together cancels the movement.
        if (Greenfoot.isKeyDown("a")) // Links bewegen
        {
            setLocation(getX() - speed, getY());
           setImage("Player.png");
        }
        if (Greenfoot.isKeyDown("d")) // Rechts bewegen
        {
            setLocation(getX() + speed, getY());
            setImage("Player.png");
        }
    }

    private void jump()
    {
        if (Greenfoot.isKeyDown("space") && onGround) // Nur springen, wenn der Charakter am Boden ist
        {
            // A negative speed moves the player up because y grows downward; gravity in fall then
            // slows it by 1 each cycle.
            verticalSpeed = -currentJumpStrength; // Setze die vertikale Geschwindigkeit für den Sprung
            onGround = false; // Charakter verlässt den Boden
        }
    }

    private void fall()
    {
        // Charakter fällt und prüft mögliche Fallstrecke
        int oldY = getY();
        verticalSpeed += gravity; // Schwerkraft anwenden
        int newY = getY() + verticalSpeed;
        setLocation(getX(), newY);

        // Hole alle Platformen in der Charakter-Kollision
        List<Plattform> platforms = getIntersectingObjects(Plattform.class);
        boolean landed = false;

        for (Plattform platform : platforms)
        {
            int groundTop = platform.getY() - platform.getImage().getHeight() / 2;
            int characterBottom = getY() + getImage().getHeight() / 2;
            int oldCharacterBottom = oldY + getImage().getHeight() / 2;

            // The player lands only while falling and only if the feet crossed the platform top
            // during this step. For example, top 300 with an old bottom of 295 and a new bottom of
            // 305 snaps the bottom to 300. Rising through a platform, or starting below its top,
            // passes through it.
            if (verticalSpeed >= 0 && oldCharacterBottom <= groundTop && characterBottom >= groundTop)
            {
                // Charakter landet auf der Platformoberseite
                setLocation(getX(), groundTop - getImage().getHeight() / 2);
                verticalSpeed = 0; // Stoppe vertikale Fallbewegung
                landed = true;
                break;
            }
        }

        // Landing resets the speed to 0, so the next cycle gravity moves the player down 1 pixel
        // and the same check lands it again; standing still is a landing repeated every cycle.
        onGround = landed; // Aktualisiere Bodenstatus
    }
    public void shootProjectile()
    {
        projectileTimer++;
        Greenfoot.getMouseInfo();
        // Passing null makes any press count, on an actor or on the background; the shot starts at
        // the player and is turned toward the mouse. A shot needs projectileReady, set every 10
        // cycles, so presses in between fire nothing.
        if (Greenfoot.mousePressed(null) && projectileReady)
        {
        PlayerProjectile playerProjectile = new PlayerProjectile();
        getWorld().addObject(playerProjectile,getX(),getY());
        playerProjectile.turnTowards(Greenfoot.getMouseInfo().getX(),Greenfoot.getMouseInfo().getY());
        projectileReady = false;
        }
        if (projectileTimer >=  10)
        {
        projectileReady = true;
        projectileTimer = 0;
        }
    }
    
    public void collision()
    {
         // Any contact costs one health per cycle, however many hazards touch. Touched projectiles
         // and enemies are removed, and so is every Spike in the world, so the same contact does
         // not hurt again next cycle.
         if (getIntersectingObjects(Projectile.class).size() > 0 || getIntersectingObjects(Enemy.class).size() > 0 || getIntersectingObjects(Spike.class).size() > 0)
        {
            health --;
            getWorld().removeObjects(getIntersectingObjects(Projectile.class));
            getWorld().removeObjects(getIntersectingObjects(Enemy.class));
            getWorld().removeObjects(getWorld().getObjects(Spike.class));
        }
    }

    public void checkHealth()
    {
        if(health <= 0)
        {
            MyWorld world = (MyWorld) getWorld();
            Greenfoot.setWorld(new GameOverWorld(world.score));
        }
    }

    public void handlePowerUps()
    {
        // The counter runs from the given duration down to -1. The first cycle that finds -1
        // restores the default strength, and later cycles keep reapplying it.
        if(jumpBoostDuration >= 0)
        {
            jumpBoostDuration--;
        }
        else if(jumpBoostDuration <= -1)
        {
            currentJumpStrength = defaultJumpStrength;
        }
    }

    public void receivePowerUp(int duration, String type)
    {
        switch(type)
        {
            case "dummy":
                break;
            case "JumpBoost":
                // Starting from the default means a second boost refreshes the timer instead of
                // stacking: the strength is always 15 + 3 = 18.
                currentJumpStrength = defaultJumpStrength;
                currentJumpStrength += jumpBoostStrength;
                jumpBoostDuration = duration;
                break;
            case "Heal":
                // Healing is capped at MAX_HEALTH, so at 3 the item has no effect.
                if(health < MAX_HEALTH)
                {
                    health++;
                }
                break;
            case "GroundPower":
                World theWorld = getWorld();
                // Only one TemporaryGround is kept. If one exists its life is reset to the
                // duration; otherwise a new one is placed at the bottom centre.
                if(theWorld.getObjects(TemporaryGround.class).isEmpty())
                {
                    theWorld.addObject(new TemporaryGround(duration), 200, 575);
                }
                else
                {
                    theWorld.getObjects(TemporaryGround.class).get(0).RefreshLifeToDuration(duration);
                }
                break;
        }
    }

    public void playerRotation()
    {
     
        if (Greenfoot.isKeyDown("a")) // Rotiere den Charakter basierend auf der Bewegungsrichtung
        {
            setImage("PlayerLeft.png");
           
        }
        // Checked after A, so when both keys are held the right-facing image wins.
        if (Greenfoot.isKeyDown("d"))
        {
            setImage("Player.png");
        }
    }

    
}
